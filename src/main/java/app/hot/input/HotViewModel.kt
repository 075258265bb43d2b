package app.hot.input

import androidx.lifecycle.MutableLiveData
import app.ad.click.BaiduNewsLoader
import app.base.ui.BaseViewModel
import app.media.item.KeyedValue
import app.navigation.fragment.FragmentRegistry
import app.page.model.PageCallbacks
import app.page.model.PageInfo
import oo00oooO.ooO00oO.oo0Oooo.o000O0o.oOOO0o0o

/**
 * The hot-news list's model: pages of the Baidu hot channel for [keyword] (the app id of the current news config,
 * as the hot widget's load takes it); [pageState] answers a refresh, [moreData] a further page.
 */
class HotViewModel : BaseViewModel() {
    @JvmField
    var pageCallbacks: PageCallbacks? = null
    var keyword: String? = null
    val pageState = MutableLiveData<KeyedValue<List<PageInfo>>>()
    val moreData = MutableLiveData<KeyedValue<List<PageInfo>>>()
    private var page = 1
    private var loading = false
    private val items = ArrayList<Any>()

    fun setLoading(on: Boolean) {
        loading = on
    }

    /** The items to show: after a refresh [list] alone, after a further page the items so far and [list]. */
    fun buildItems(refresh: Boolean, list: List<*>): List<Any> {
        if (refresh) items.clear()
        list.filterNotNullTo(items)
        return ArrayList(items)
    }

    fun refresh() = launch {
        page = 1
        pageState.value = load(1)
    }

    /** Loads the next page unless one is loading; [done] runs when it has come. */
    fun loadMore(done: oOOO0o0o) {
        if (loading) return
        loading = true
        launch {
            try {
                moreData.value = load(page + 1).also { if (it.isNone) page++ }
            } finally {
                done.oOoOo0()
            }
        }
    }

    private suspend fun load(page: Int): KeyedValue<List<PageInfo>> {
        val config = FragmentRegistry.instance.currentFragment
        if (config == null || !config.matchesKind(1) || config.type.isEmpty()) return KeyedValue(1)
        return BaiduNewsLoader.instance.loadAd(page, config.type, BaiduNewsLoader.DEFAULT_SLOT.second.toIntOrNull() ?: 1090, 19, keyword)
    }
}
