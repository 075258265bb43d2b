package app.webkit.js.inject

import android.webkit.WebView
import com.vig.ads.embed.EmbedAdDisplayAdapter

/** Runs the embed-ad script [jsCode] in [webView]; [value] is the height (px) the page keeps free for the ad. */
class EmbedAdScriptInjector(val webView: WebView, val onDisplayAd: EmbedAdDisplayAdapter) {
    var jsCode: String = ""
    var value: Int = 0
    val runner = Runner()

    inner class Runner {
        /** Calls the script function [code] with [args] in the page. */
        fun execute(code: String, vararg args: Any) {
            webView.evaluateJavascript("(" + code + ")(" + args.joinToString(",") + ")", null)
        }
    }
}
