/*
 * Resolves an IDownloader by navigating ARouter to a decoded route path, and returns null when the
 * result is anything else.
 */
package app.cache.web

import com.alibaba.android.arouter.launcher.ARouter as Router
import com.tz.gg.pipe.web.IDownloader
import runtime.strings.StringDecoder

object DownloaderFactory : Function0<IDownloader?> {

    override fun invoke(): IDownloader? {
        val any = Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 254)).navigation()
        return if (any is IDownloader) any else null
    }
}
