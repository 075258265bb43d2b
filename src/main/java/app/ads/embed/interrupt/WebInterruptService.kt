/*
 * Routed service that returns a WebBridge for a given type. One type string gets an
 * EmbedPageScriptHandler, and every other type, null included, gets a handler whose methods do
 * nothing.
 */
package app.ads.embed.interrupt

import android.content.Context
import android.webkit.WebView
import app.cache.web.WebBridge
import app.secure.strings.codec.impl.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import shared.model.AdSlot
import shared.text.StringDecoder

@Route(path = "/pipeext/web/interrupt")
class WebInterruptService : WebViewInterruptServer {

    companion object {

        init {
            // Decoded when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 160)
        }

    }

    class DefaultInterruptHandler : WebBridge {

        override fun openPage(activity: Context, adSlot: AdSlot, webView: WebView) {}

        override fun runScript(webView: WebView, pageUrl: String) {}

    }

    override fun init(context: Context) {

    }

    /**
     * The EmbedPageScriptHandler is built with enabled left at false, so its runScript never
     * executes the script.
     */
    override fun getInterruptView(type: String?): WebBridge {
        return when(type) {
            StringCipher.decode(byteArrayOf(), 77) -> EmbedPageScriptHandler()
            else -> DefaultInterruptHandler()
        }
    }
}
