/*
 * Passes WebView download requests on to an IDownloader. Requests with no URL or a non-positive
 * content length are skipped. The downloader comes lazily from DownloaderFactory and may be null,
 * and in that case a warning is logged instead of downloading.
 */
package app.cache.web

import android.webkit.DownloadListener
import app.base.lib.common.util.log.Logger
import app.text.decode.TextDecoder
import runtime.strings.StringDecoder
import base.core.util.delegates.LazyFactory

class DownloadHandler : DownloadListener {
    private val downloader by LazyFactory.create(DownloaderFactory)

    override fun onDownloadStart(url: String?, userAgent: String?,
                                 contentDisposition: String?, mimetype: String?,
                                 contentLength: Long) {
        if (url.isNullOrEmpty()) {
            Logger.warn(StringDecoder.decode(byteArrayOf(), 116))
            return
        }
        // Any length of zero or less stops the request here and logs a warning.
        if (contentLength <= 0) {
            Logger.warn(StringDecoder.decode(byteArrayOf(), 194))
            return
        }
        if (downloader != null) {
            Logger.info("${TextDecoder.decode(byteArrayOf(), 89)}$url]")
            downloader?.download(url)
        } else {
            Logger.warn(StringDecoder.decode(byteArrayOf(), 225))
        }
    }
}
