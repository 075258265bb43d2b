/*
 * Holds observable state for a web page, namely title, progress and page-finished events, together
 * with the file chooser callback and request code that WebChromeHandler sets and uses. Two inner
 * BaseWebViewClient subclasses decide which URLs the WebView loads: PageWebViewClient compares the
 * URL scheme with allowedSchemes, and UrlInterceptClient routes the URL through a UriOpener and
 * loads it only when its UriConsumer flags the URI.
 */
package app.cache.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import app.base.event.Event
import app.navigation.UriOpener
import app.strings.StringCodec
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2
import oo00oooO.oOOO0OO0.ooOOooO0
import oo00oooO.oo00oooO.O0O0000
import oo00oooO.oo00oooO.o00ooo

class WebViewModel : o00ooo() {
    val pageTitle: O0O0000<Event<String>> = O0O0000(Event.FlowEvent(StringCodec.decode(byteArrayOf(), 17)))
    val progress: O0O0000<Event<Int>> = O0O0000(Event.FlowEvent(ooOOooO0.ooooOoO0(byteArrayOf(), 208)))

    val pageFinished: O0O0000<Event<Boolean>> = O0O0000(Event.CollectionResult(true))
    /**
     * Request code WebChromeHandler passes when starting the file chooser.
     */
    val fileChooserRequestCode: Int = 36865
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    val allowedSchemes = oOOO0OO0.o0oOoO.oO0o0oO0_2.o00o0OOO(arrayOf<String>())

    inner class PageWebViewClient(bridge: WebBridge) : BaseWebViewClient(bridge) {
        override fun onPageReady(view: WebView, url: String, isReady: Boolean) {
            // A page that is not ready posts CollectionResult(true); a ready page posts a
            // FlowEvent with a decoded message and true.
            if (!isReady) {
                pageFinished.o0o00OOo(Event.CollectionResult(true))
            } else {
                pageFinished.o0o00OOo(Event.FlowEvent(ooOOooO0.ooooOoO0(byteArrayOf(), 38), true))
            }
        }

        // Only URLs whose scheme is in allowedSchemes are loaded by the WebView itself.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null view or URL returns true, so nothing is loaded.
            if (view == null || url == null) return true
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            // The scheme is lowercased before lookup, so "HTTPS" matches "https". A URL with no
            // scheme yields false and is loaded.
            return scheme?.lowercase()?.let { !allowedSchemes.contains(it) } ?: false
        }
    }

    inner class UrlInterceptClient(bridge: WebBridge) : BaseWebViewClient(bridge) {
        val uriHandler = UriConsumer()
        val urlChecker = UriOpener(uriHandler)

        // The URL is loaded only if the opener accepted it and reported a web URI to uriHandler.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // The consumer is reused across calls, and open may not call accept, so the flag is
            // cleared first.
            uriHandler.handled = false
            val resp = urlChecker.open(url)
            // Both conditions must hold; a nonzero result without the flag still blocks loading.
            if (resp != 0 && uriHandler.handled) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }

        inner class UriConsumer : oO0o0oO0_2<Uri> {
            var handled = false

            override fun accept(t: Uri) {
                // Each accepted URI overwrites the flag, so the last one reported decides.
                handled = urlChecker.hasSpecialScheme(t)
            }
        }
    }

}
