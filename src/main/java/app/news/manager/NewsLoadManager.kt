/*
 * Loads a page of news from one of two sources and stores first pages in that source's cache. The
 * source is picked from the kind code of the registry's current fragment, read anew on each
 * access. Results are returned whether or not caching succeeds.
 */
package app.news.manager

import app.news.source.NewsSource
import app.ad.click.News360Impl
import app.ad.click.NewsBaiduImpl
import app.logging.tree.AdLogger
import app.navigation.fragment.DefaultTagLogTree
import app.navigation.fragment.FragmentRegistry
import app.page.model.PageInfo
import app.media.item.KeyedValue
import app.strings.StringDecoder

/**
 * 新闻加载管理器
 */
class NewsLoadManager private constructor() {
    /**
     * Recomputed on every read: a kind code of 1 selects NewsBaiduImpl's lazy instance; any other
     * value, including the default 0, selects News360Impl.
     */
    val cacheManager: NewsSource
        get() = if (cacheMode == 1) {
            NewsBaiduImpl.lazyInstance.value
        } else {
            News360Impl.instance
        }

    val cacheMode: Int
        get() {
            val currentFragment =
                FragmentRegistry.instance.currentFragment
            // A null current fragment gives 0, so News360Impl is used.
            return currentFragment?.kindCode() ?: 0
        }

    /**
     * 加载新闻
     * @param key 分类key
     * @param pageNum 页码（为1时保存到缓存）
     * @return 新闻列表
     */
    suspend fun loadNews(key: String?, pageNum: Int): KeyedValue<out List<PageInfo>?> {
        // 有key时按key加载，否则按页码加载
        val result = if (key != null) {
            cacheManager.loadNewsWithKey(key, pageNum)
        } else {
            cacheManager.loadNews(pageNum)
        }

        // 保存到缓存
        val cacheKey = key ?: StringDecoder.decode(byteArrayOf(), 37)
        // Only page 1 is cached. The getter is read again here, so after suspension the cache
        // source follows the fragment current at that moment.
        if (pageNum == 1) {
            val saved = cacheManager.cacheNews(cacheKey, result.value)
            AdLogger.LogHelper.info(
                DefaultTagLogTree.instance,
                StringDecoder.decode(byteArrayOf(), 108),
                StringDecoder.decode(byteArrayOf(), 230) + saved
            )
        }

        return result
    }

    companion object {
        /**
         * A lazy singleton, created on first access under Kotlin's default synchronized lazy mode.
         */
        val instance: NewsLoadManager by lazy { NewsLoadManager() }

        // 类加载时解码的字符串，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 221)
            StringDecoder.decode(byteArrayOf(), 159)
        }
    }
}
