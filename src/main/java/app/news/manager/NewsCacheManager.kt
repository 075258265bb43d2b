/*
 * Refreshes an in-memory cache of news channel tabs and first-page items on a background IO
 * coroutine, throttled by a stored timestamp. load hands the work to refreshCache, which decides
 * whether a refresh is needed, then calls cacheTab for the channel list and cache for the items of
 * the first tab's page key. currentTab, cachedTabs and cachedItems are shared across these steps,
 * and currentTab changes only after items arrive. A successful refresh also saves the current time
 * to preferences.
 */
package app.news.manager

import app.media.item.Callback
import app.page.AppLog
import app.page.config.NewsConfig
import app.logging.tree.LogHelper
import app.page.model.PageInfo
import app.page.model.PagePair
import app.storage.Prefs
import app.text.codec.StringCodec
import app.text.format.TextFormatter
import common.config.ConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 新闻数据缓存管理器
 */
class NewsCacheManager private constructor() {
    companion object {
        /**
         * Single shared instance, created on the first getInstance call.
         */
        @get:JvmName("lazyInstance") private val instance: NewsCacheManager by lazy { NewsCacheManager() }
        fun getInstance(): NewsCacheManager = instance

        init {
            ConfigHolder.get(byteArrayOf(), 83)
            ConfigHolder.get(byteArrayOf(), 35)
        }
    }

    private var currentTab: Int = -1
    private var cachedTabs: List<PagePair>? = null
    private var cachePageKey: String? = null
    private var cachedItems: List<PageInfo>? = null
    /**
     * True for the whole refreshCache run and cleared at its end, so load calls arriving meanwhile
     * return without launching work or invoking the callback.
     */
    private val loading = AtomicBoolean(false)

    fun load(callback: Callback<Boolean>?) {
        if (loading.get()) {
            LogHelper.debug(AppLog.instance, ConfigHolder.get(byteArrayOf(), 61), ConfigHolder.get(byteArrayOf(), 230))
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val success = refreshCache()
            // The callback runs on an IO dispatcher thread, not on the caller's thread.
            callback?.accept(success)
        }
    }

    private suspend fun refreshCache(): Boolean {
        LogHelper.debug(AppLog.instance, ConfigHolder.get(byteArrayOf(), 183), StringCodec.decode(byteArrayOf(), 81))
        loading.set(true)
        val netTab = NewsLoadManager.instance.cacheMode
        val now = Date().time
        // Elapsed milliseconds since the last successful refresh; with no stored time this equals
        // now, so the fresh-cache check fails. Example: saved 1000, now 5000, interval 10000 gives
        // 4000 < 10000, so the refresh is skipped.
        val lastCacheTime = now - Prefs.preferences.getLong(StringCodec.decode(byteArrayOf(), 154), 0L)
        val interval = NewsConfig.getInstance().cacheInterval
        var success = false
        // Skip the refresh while the tab is unchanged and the cache is still fresh
        if (netTab == currentTab && lastCacheTime < interval) {
            LogHelper.error(
                AppLog.instance,
                StringCodec.decode(byteArrayOf(), 206),
                TextFormatter.build(
                    byteArrayOf(), 32,
                    StringBuilder().append(ConfigHolder.get(byteArrayOf(), 61)).append(lastCacheTime)
                        .append(StringCodec.decode(byteArrayOf(), 251)).append(interval)
                )
            )
        } else {
            val tabs = cacheTab(netTab)
            if (tabs.isNullOrEmpty()) {
                LogHelper.error(AppLog.instance, ConfigHolder.get(byteArrayOf(), 156), StringCodec.decode(byteArrayOf(), 253))
            } else {
                // Only the first tab's second value is used as the page key.
                val lastPageKey = tabs[0].second
                val items = cache(netTab, lastPageKey)
                if (!items.isNullOrEmpty()) {
                    currentTab = netTab
                    // The timestamp and currentTab update only when items are non-empty, so a
                    // failed load leaves the next call free to retry.
                    Prefs.put(StringCodec.decode(byteArrayOf(), 154), Date().time)
                    success = true
                }
            }
        }
        loading.set(false)
        LogHelper.debug(AppLog.instance, ConfigHolder.get(byteArrayOf(), 183), StringCodec.decode(byteArrayOf(), 165) + success)
        return success
    }

    private suspend fun cacheTab(newTab: Int): List<PagePair>? {
        if (newTab == currentTab && cachedTabs != null) return cachedTabs
        val tabs = NewsLoadManager.instance.cacheManager.getChannelList(0).value
        if (!tabs.isNullOrEmpty()) {
            cachedTabs = tabs
        }
        return tabs
    }

    private suspend fun cache(newTab: Int, lastPageKey: String): List<PageInfo>? {
        // For an unchanged tab, the stored items are returned whatever lastPageKey is.
        if (newTab == currentTab && cachedItems != null) return cachedItems
        val items = NewsLoadManager.instance.loadNews(lastPageKey, 1).value
        if (!items.isNullOrEmpty()) {
            cachePageKey = lastPageKey
            cachedItems = items
        }
        return items
    }
}
