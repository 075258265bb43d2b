package app.news.source

import app.media.item.KeyedValue
import app.page.model.PageInfo
import app.page.model.PagePair

/** One news source (Baidu's content feed or 360 news): its channels, pages of news, and a cache of first pages. */
interface NewsSource {
    suspend fun getCachedNews(cacheKey: String): List<PageInfo>?

    suspend fun getChannelList(channelType: Int): KeyedValue<out List<PagePair>?>

    suspend fun loadNews(pageSize: Int): KeyedValue<out List<PageInfo>?>

    suspend fun loadNewsWithKey(channelKey: String, pageSize: Int): KeyedValue<out List<PageInfo>?>

    suspend fun cacheNews(cacheKey: String, newsList: List<PageInfo>?): Boolean
}
