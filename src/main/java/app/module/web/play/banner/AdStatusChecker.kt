/*
 * Runnable that removes every child view from the given WebView when run.
 */
package app.module.web.play.banner

import android.webkit.WebView

class AdStatusChecker(@JvmField val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
