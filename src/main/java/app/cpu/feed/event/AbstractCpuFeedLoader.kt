/*
 * Loads pages of content feed entries through a lazily built CpuAdLoader and turns each entry into
 * a CpuTemplateClickEvent. fetchPage resolves the item count once, configures the loader's
 * manager, advances the loader's page counter and starts the load. It also registers a new
 * CpuAdObservable in the shared pendingCallbacks list and returns that observable mapped through
 * o0o00OOo.
 */
package app.cpu.feed.event

import android.content.Context
import ad.ui.widget.NetworkHub
import ad.ui.widget.FeedItem
import ad.ui.widget.TabItem
import ads.cpu.feed.CpuAdLoader
import app.util.text.secure.codec.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo
import strings.cipher.TextCipher

abstract class AbstractCpuFeedLoader(val placementId: String, val context: Context, val appId: String) :
    NetworkHub.ApiService {

    /**
     * The loader is created on the first fetchPage call and then reused, so pageIndex and
     * pendingCallbacks carry over between pages.
     */
    val sessionHolder = lazy { CpuAdLoader(context, appId) }

    /**
     * Subclasses must also be CpuFeedView; otherwise this cast throws ClassCastException.
     */
    override fun getAccountName(): o0o00OOo<List<TabItem>> =
        (this as CpuFeedView).channelBuilder.getAccountName()

    /**
     * -1 means the count is not resolved yet; once it is set, it is never recomputed.
     */
    private var maxCount = -1

    override fun fetchPage(page: Int, pageSize: Int): o0o00OOo<List<FeedItem>> {
        val loader = sessionHolder.value
        // an empty placement id leaves the value unresolved (-1)
        if (maxCount == -1) {
            if (!placementId.isEmpty()) {
                // A non-numeric id falls back to 1022, so "abc" gives 1022 and "7" gives 7.
                maxCount = placementId.toIntOrNull() ?: 1022
            }
        }
        val count = maxCount
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(loader.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        loader.manager.setRequestParameter(builder.build())
        loader.manager.setRequestTimeoutMillis(10000)
        val request = CpuAdLoader.CpuAdObservable()
        // The page number comes from the loader's own counter, which is advanced before use, so
        // consecutive calls request consecutive pages.
        val nextPage = ++loader.pageIndex
        loader.manager.loadAd(nextPage, count, true)
        // All fetches on this loader share this list, so adds happen under its lock.
        synchronized(loader.pendingCallbacks) {
            loader.pendingCallbacks.add(request)
        }
        loader.logger.debug(TextCipher.decode(byteArrayOf(), 252) + request.hashCode())
        // Entries of one type are dropped, and each remaining entry is wrapped with its raw data
        // kept in cpuData.
        return request.o0o00OOo { list ->
            list.filter { it.type != StringDecoder.decode(byteArrayOf(), 151) }
                .map {
                    CpuTemplateClickEvent().apply {
                        this.cpuData = it
                        // the click url must be present
                        val clickUrl: String = it.contentClickUrl;
                        val imageUrls = it.imageUrls;
                        val slideUrls = it.smallImageUrls;
                        // More than two small images give three covers; otherwise the first large
                        // image is used, then the thumbnail. For example, 2 small images and 1
                        // large image give one large cover.
                        coverUrls =
                        if (!slideUrls.isNullOrEmpty() && slideUrls.size > 2) {
                            listOf(slideUrls[0], slideUrls[1], slideUrls[2])
                        } else if (!imageUrls.isNullOrEmpty()) {
                            listOf(imageUrls[0])
                        } else {
                            listOf(cpuData.thumbUrl)
                        }
                        updateTitle(cpuData.title)
                        // Three types take the author and update time with different labels. The
                        // fourth type uses brandName, or a fixed text when brandName is null or
                        // empty. Unmatched types keep only the title and covers.
                        when (cpuData.type) {
                            StringDecoder.decode(byteArrayOf(), 17) -> {
                                updateSource(cpuData.author)
                                updateTimeText(cpuData.updateTime)
                                updateLabel(StringDecoder.decode(byteArrayOf(), 250))
                            }
                            StringDecoder.decode(byteArrayOf(), 214) -> {
                                updateSource(cpuData.author)
                                updateTimeText(cpuData.updateTime)
                                updateLabel(StringDecoder.decode(byteArrayOf(), 169))
                            }
                            StringDecoder.decode(byteArrayOf(), 184) -> {
                                updateSource(cpuData.author)
                                updateTimeText(cpuData.updateTime)
                                updateLabel(StringDecoder.decode(byteArrayOf(), 138))
                            }
                            TextCipher.decode(byteArrayOf(), 61) -> {
                                updateSource(cpuData.brandName?.takeIf { !it.isEmpty() } ?: StringDecoder.decode(byteArrayOf(), 223))
                                updateTimeText(StringDecoder.decode(byteArrayOf(), 55))
                                updateLabel(StringDecoder.decode(byteArrayOf(), 168))
                            }
                        }
                        updateTimeText("")
                        clickAction = FontSizeConsumer<Any>(this@AbstractCpuFeedLoader)
                    }
                }
        }
    }


}
