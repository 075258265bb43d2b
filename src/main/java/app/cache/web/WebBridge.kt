/*
 * Declares what a web bridge must do: open a page in a WebView from given parameters, and run
 * script in one.
 */
package app.cache.web

import android.content.Context
import android.webkit.WebView
import oo00oooO.oo00oooO.o00o0OOO_2

interface WebBridge {
    fun openPage(context: Context, params: o00o0OOO_2, webView: WebView)
    fun runScript(webView: WebView, script: String)
}
