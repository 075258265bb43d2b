/*
 * Records whether the main page load hit an error and reports that when the page finishes. Each
 * URL-loading override clears errorFlag and each error callback sets it. onPageFinished then
 * passes errorFlag != 0 to onPageReady and asks the listener to run its script on the page.
 */
package app.cache.web

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(private var listener: WebBridge?) : WebViewClient() {
    /**
     * 0 means no error since the last navigation began, and 1 means an error was received for that
     * navigation.
     */
    private var errorFlag = 0

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        // Returns true, which cancels the load, when either argument is null; otherwise the
        // default handling decides.
        return if (view == null || url == null) true else super.shouldOverrideUrlLoading(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view == null || url == null) return
        // The third argument is true when an error was recorded, so subclasses receive the error
        // state under the name ready.
        onPageReady(view, url, errorFlag != 0)
        listener?.runScript(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView, request: WebResourceRequest, e: WebResourceError
    ) {
        // Only main-frame failures set the flag, so a failed subresource does not mark the whole
        // page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view, e.errorCode, e.description.toString(), request.url.toString()
            )
            errorFlag = 1
        }
    }

    open fun onPageReady(view: WebView, url: String, ready: Boolean) {}
}
