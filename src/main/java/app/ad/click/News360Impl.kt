/*
 * Supplies news pages and channel lists by calling a lazily built NewsApi service on the IO
 * dispatcher. Its responses are mapped into KeyedValue results, where code 0 marks success and 1
 * marks a failure carrying a message. Each request method first reads FragmentRegistry's current
 * fragment and passes its fields as request arguments; with no fragment, or one whose kind does
 * not match 0, it returns a failure without sending anything. Pages can be stored as JSON files in
 * a cache folder for each page id and read back, both gated by the registry's cacheEnabled flag.
 * Every page gets a NewsCardBinder as its loader, which attaches one shared click listener to its
 * views.
 */
package app.ad.click

import android.content.Context
import android.view.View
import app.crypto.StringCipher
import app.http.client.ApiFactory
import app.logging.tree.AdLogger
import app.media.item.Callback
import app.media.item.KeyedValue
import app.navigation.fragment.DefaultTagLogTree
import app.navigation.fragment.FragmentRegistry
import app.news.source.NewsSource
import app.page.model.PageInfo
import app.page.model.PagePair
import app.page.model.PageViews
import app.storage.AppContextHolder
import app.storage.FileHelper
import app.text.StringDecoder
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import news.api.NewsApi
import java.io.File

/**
 * A shared instance is exposed through the companion's lazy instance; apart from the lazily built
 * service, calls keep no state between them.
 */
class News360Impl : NewsSource {
    /**
     * Returns null when caching is off, when the folder does not exist (listFiles gives null), or
     * when it holds no files. Files are ordered by their numeric name, so "10" sorts after "2". A
     * malformed file makes decodeFromString throw, and nothing here catches it.
     */
    override suspend fun getCachedNews(pageId : String): List<PageInfo>? {
        val enabled = FragmentRegistry.instance.cacheEnabled
        AdLogger.LogHelper.info(
            DefaultTagLogTree.instance,
            StringDecoder.decode(byteArrayOf(), 98),
            StringDecoder.decode(byteArrayOf(), 39) + enabled
        )
        if (enabled){
            // Each page read back gets a fresh NewsCardBinder as its loader, just as freshly
            // fetched pages do in parseNewsList.
            return withContext(Dispatchers.IO) {
                // cached pages are stored one per file, named by their index
                getCacheFile(pageId).listFiles()
                    ?.filter { file -> file.isFile }
                    ?.sortedBy { file -> file.name.toIntOrNull() }
                    ?.map { file -> Json.decodeFromString(PageInfo.serializer(), file.readText()) }
                    ?.onEach { page -> page.loader = NewsCardBinder(page) }
                    ?.takeIf { pages -> pages.isNotEmpty() }
            }
        }
        return null
    }

    /**
     * pageKey and context hold placeholder values until accept runs.
     */
    class NewsCardBinder(val newsItem: PageInfo) : Callback<PageViews> {
        var pageKey : String = ""
        var context: Context = AppContextHolder.context

        /**
         * Looked up once, on first access, with whatever pageKey holds then. If it is read before
         * accept, the lookup uses the empty string, and that result is kept.
         */
        val factory by lazy {
            FragmentRegistry.instance.findFactory(pageKey)
        }
        val clickListener: View.OnClickListener = ClickListener(this)

        /**
         * Binding records the title as pageKey and takes the header's context. The same listener
         * instance is then attached to every view in leftViews.
         */
        override fun accept(param: PageViews) {
            this.pageKey = param.title
            this.context = param.header.context
            param.leftViews.forEach { view ->
                run {
                    view.setOnClickListener(clickListener)
                }
            }
        }
    }
    companion object {
        val instance: News360Impl by lazy {
            News360Impl()
        }

        init {
            // decoded once when the class is loaded, the result is not kept
            StringDecoder.decode(byteArrayOf(), 8)
        }
    }


    /**
     * Returns false when caching is off or pageList is null; otherwise returns true once every
     * page is written. Pages are stored under their list index, so getCachedNews reads them back
     * in the same order: three pages become files 0, 1 and 2. An empty list leaves an empty folder
     * and returns true, but getCachedNews then yields null.
     */
    override suspend fun cacheNews(pageId : String, pageList : List<PageInfo>?): Boolean {
        val enabled = FragmentRegistry.instance.cacheEnabled
        AdLogger.LogHelper.info(
            DefaultTagLogTree.instance,
            StringDecoder.decode(byteArrayOf(), 79),
            StringDecoder.decode(byteArrayOf(), 48) + enabled +
                        StringDecoder.decode(byteArrayOf(), 199) +
                        (pageList?.size ?: 0)
        )
        return (if (enabled && pageList!=null){
            return withContext(Dispatchers.IO) {
                val path = getCacheFile(pageId)
                // Clearing first stops stale files from surviving. For example, if five pages were
                // stored before and three are stored now, files 3 and 4 would otherwise be read
                // back along with the new ones.
                path.deleteRecursively()
                path.mkdirs()
                pageList.forEachIndexed { index, page ->
                    File(path, index.toString())
                        .writeText(Json.encodeToString(PageInfo.serializer(), page))
                }
                true
            }
        }else{ false })
    }

    // cache folder of one page id, named by the id's md5
    private fun getCacheFile(subDir : String) : File {
        val fileName = FileHelper.hashString(subDir)
        val cacheDir = FileHelper.getDiskCacheDir(AppContextHolder.context)
        // The folder sits in a fixed subfolder of the disk cache dir, one level per hashed id.
        return File(File(cacheDir, StringDecoder.decode(byteArrayOf(), 168)), fileName)
    }

    /**
     * Code 1 is returned for no fragment, the wrong kind, a thrown or null response, or empty
     * data. Otherwise the result has code 0 and holds only the available categories, as
     * PagePair(name, c). That list can still be empty if no category is available.
     */
    override suspend fun getChannelList(timeout : Int): KeyedValue<List<PagePair>?> {
        return withContext(Dispatchers.IO) {
            val fc = FragmentRegistry.instance.currentFragment
            when {
                fc == null -> KeyedValue(1, StringDecoder.decode(byteArrayOf(), 82))
                !fc.matchesKind(0) -> KeyedValue(1, StringCipher.decrypt(byteArrayOf(), 245))
                else -> {
                    val hp: HttpResponse<List<NewsCate>>? = try {
                        service.getNewsCategories(
                            fc.hint,
                            fc.placeholder,
                            fc.error,
                            fc.helper,
                            fc.suffix,
                        ).execute() as HttpResponse<List<NewsCate>>?
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                        null
                    }
                    if (hp == null) {
                        KeyedValue(1, StringCipher.decrypt(byteArrayOf(), 170))
                    } else {
                        val list = hp.data
                        if (list.isNullOrEmpty()) {
                            KeyedValue(1, StringCipher.decrypt(byteArrayOf(), 135))
                        } else {
                            KeyedValue(
                                0,
                                StringCipher.decrypt(byteArrayOf(), 132),
                                list.filter { obj -> obj.available }
                                    .map { obj -> PagePair(obj.name, obj.c) }
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs the same fragment guards as getChannelList, then hands a null on failure, or the
     * wrapped response, to parseNewsList.
     */
    override suspend fun loadNews(timeout : Int): KeyedValue<List<PageInfo>?> {
        return withContext(Dispatchers.IO) {
            val fc = FragmentRegistry.instance.currentFragment
            when {
                fc == null -> KeyedValue(1, StringDecoder.decode(byteArrayOf(), 58))
                !fc.matchesKind(0) -> KeyedValue(1, StringDecoder.decode(byteArrayOf(), 181))
                else -> {
                    val wrap = try {
                        service.getNews(
                            fc.hint,
                            fc.placeholder,
                            fc.error,
                            fc.helper,
                            fc.suffix,
                        ).execute() as HttpResponseWarp<List<News>>?
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                        null
                    }
                    parseNewsList(wrap)
                }
            }
        }
    }

    /**
     * Like loadNews, but the channel is sent as the third request argument, between placeholder
     * and error.
     */
    override suspend fun loadNewsWithKey(channel: String,timeout : Int): KeyedValue<List<PageInfo>?> {
        return withContext(Dispatchers.IO) {
            val fc = FragmentRegistry.instance.currentFragment
            when {
                fc == null -> KeyedValue(1, StringCipher.decrypt(byteArrayOf(), 136))
                !fc.matchesKind(0) -> KeyedValue(1, StringDecoder.decode(byteArrayOf(), 61))
                else -> {
                    val wrap = try {
                        service.getMessages(
                            fc.hint,
                            fc.placeholder,
                            channel,
                            fc.error,
                            fc.helper,
                            fc.suffix,
                        ).execute() as HttpResponseWarp<List<News>>?
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                        null
                    }
                    parseNewsList(wrap)
                }
            }
        }
    }

    /**
     * The list sits two levels deep, at wrap.data.data; a null at either level, or an empty list,
     * gives code 1.
     */
    private fun parseNewsList(wrap: HttpResponseWarp<List<News>>?): KeyedValue<List<PageInfo>?> {
        if (wrap == null) {
            return KeyedValue(1, StringDecoder.decode(byteArrayOf(), 133))
        }
        val newsList = wrap.data?.data
        if (newsList.isNullOrEmpty()) {
            return KeyedValue(1, StringDecoder.decode(byteArrayOf(), 68))
        }
        // Each News is copied field by field: title goes to subtitle, from to icon, timestamp to
        // name, imageUrls to tags and url to summary. Two image urls give type 1, while null or
        // empty tags give type 0.
        val pages = newsList.map { news ->
            PageInfo().apply {
                subtitle = news.title
                description = ""
                icon = news.from
                name = news.timestamp
                tags = news.imageUrls
                summary = news.url
                setTagline(StringDecoder.decode(byteArrayOf(), 184))
                this.loader = NewsCardBinder(this)
                // 1 when the news item carries images, else 0
                type = if ((tags?.size ?: 0) > 0) 1 else 0
            }
        }
        return KeyedValue(0, StringCipher.decrypt(byteArrayOf(), 132), pages)
    }


    /**
     * Created on first request and shared by getChannelList, loadNews and loadNewsWithKey.
     */
    private val service: NewsApi by lazy {
            ApiFactory.createService(
                StringCipher.decrypt(byteArrayOf(), 54),
                NewsApi::class.java,
                null
            )
    }
}
