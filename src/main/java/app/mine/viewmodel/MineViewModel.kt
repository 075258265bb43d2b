/*
 * Runs a multi-page progress flow. seedPages creates four flag pairs, marks only the first as
 * active and sets codeResult to zero. Each loadPage call fetches from the repository, posts the
 * AwardInfo and then updates either the page flags or the counter. It then saves a JSON
 * PageSnapshot under cacheKey, which savedCache reads back once, lazily. seedPages must run before
 * any successful load, because saveCache and the counter branch dereference codeResult with !!.
 */
package app.mine.viewmodel

import app.account.model.AwardInfo
import app.account.model.AccountInfo as UserProfile2
import app.device.util.LiveDataVersionSync
import app.menu.flags.BoolPair
import app.menu.model.MenuItem
import app.menu.prefs.MenuPrefs
import app.repository.rpg.RpgRepository
import app.util2.launchSafely
import app.util3.showToast
import com.lib.core.base.data.result.DataResult
import com.google.gson.Gson
import common.state.MutableValue
import support.strings.StringDecoder

class MineViewModel(repository: RpgRepository) : ConsoleFragment(repository) {

    /**
     * The same key is used by the lazy read in savedCache and the write in saveCache.
     */
    val cacheKey: String = StringDecoder.decode(byteArrayOf(), 93)

    val pagesState = MutableValue<List<MenuItem>>()

    val refreshResult = MutableValue<UserProfile2>()

    val pageListState = MutableValue<List<BoolPair>>()

    var pages: MutableList<BoolPair> = ArrayList()

    val result = LiveDataVersionSync<AwardInfo>()

    val codeResult = LiveDataVersionSync<Int>()

    // 首次访问时从偏好设置读取已保存的页面快照 JSON
    val savedCache: String? by lazy { MenuPrefs.prefs.getString(cacheKey, "") }

    fun saveCache() {
        val cache = PageSnapshot(System.currentTimeMillis(), pages, codeResult.getValue()!!)
        val json = Gson().toJson(cache)
        MenuPrefs.saveString(cacheKey, json)
    }

    fun seedPages() {
        // Only the first page starts active (second = true), and no page starts completed.
        pages.add(BoolPair(false, true))
        pages.add(BoolPair(false, false))
        pages.add(BoolPair(false, false))
        pages.add(BoolPair(false, false))
        pageListState.setValue(pages)
        codeResult.setValue(0)
    }

    fun loadPage(appId: String, userId: String, isCurrent: Boolean, index: Int) {
        launchSafely {
            showLoading("")
            repository.fetchChat(appId, userId).collect { response ->
                if (response.isSuccess()) {
                    result.postValue(response.data as AwardInfo)
                    // Example after seedPages with index 0: pages become
                    // (true,false),(false,true),(false,false),(false,false). For the last index,
                    // no next page is activated.
                    if (isCurrent) {
                        // 当前页标记为完成，并激活下一页
                        val current = pages[index]
                        current.second = false
                        current.first = true
                        pages[index] = current
                        if (pages.size > index + 1) pages[index + 1].second = true
                        pageListState.postValue(pages)
                    } else {
                        // A non-current load only increments the counter and leaves the page flags
                        // unchanged.
                        val current = codeResult.getValue()!!
                        codeResult.setValue(current + 1)
                    }
                    saveCache()
                } else if (response.isError()) {
                    showToast((response as DataResult.FlowEvent).message.toString())
                }
                // This runs for every emitted response, whether it is a success, an error or
                // neither.
                hideLoading()
            }
        }
    }

    fun getSavedCacheValue(): String? = savedCache
}
