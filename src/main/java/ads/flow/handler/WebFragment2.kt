/*
 * Hosts an ad page in a full-screen WebView built in code, and either loads the URL from args
 * directly or hands it to WebClient, which routes it through UriOpener. initWebView installs
 * WebClient, and onActivityCreated depends on it: with webClient still null, nothing is loaded and
 * the launched coroutine does nothing. When the router returns a code, WebClient passes it to
 * resultHandler. resultHandler maps the code, runs AdStatusChecker with args, and finishes the
 * host activity when that activity is an oo00O00o. args is shared state and must be assigned
 * before the view's activity is created.
 */
package ads.flow.handler

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.settings.model.RequestParams
import app.navigation.UriOpener
import app.cache.web.DownloadHandler
import app.core.ad.ui.page.AdStatusChecker
import app.lib.android.kit.ui.fragment.BaseAdFragment
import app.base.lib.common.util.log.Logger
import app.protect.text.codec.runtime.StringDecoder
import kotlinx.coroutines.launch
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2
import oo00oooO.oOOO0OO0.ooOOooO0
import oo00oooO.ooO00oO.oOOO0o0o.oo00O00o

internal class WebFragment2 : BaseAdFragment() {
    /**
     * Created in onCreateView; onDestroyView checks that it was initialized before tearing it
     * down.
     */
    lateinit var webView: WebView
    /**
     * Stays null until initWebView runs; every use goes through a null check except the assignment
     * to the WebView.
     */
    var webClient: WebClient? = null

    /**
     * Invoked by WebClient with the router's result code, so it runs once for each URL that the
     * router does not leave to the WebView.
     */
    val resultHandler = oO0o0oO0_2<Int> {
        Logger.getLogger(ooOOooO0.ooooOoO0(byteArrayOf(), 210))
            .info(StringDecoder.decode(byteArrayOf(), 36) + it)
        // Maps the router's result code to the value handed to AdStatusChecker.
        val a = when (it) {
            // Example: code 0 gives attempt 1, code 2 gives attempt 3, and any other code, such as
            // 1 or -1, gives attempt 2.
            0 -> 1
            2 -> 3
            else -> 2
        }

        // Reads args, so args must be set before any result arrives; reading an unset lateinit
        // property throws.
        AdStatusChecker(args).also {
            it.attempt = a
        }.run()

        // Any other kind of host activity stays open after the status check.
        val host = this.activity
        if (host is oo00O00o) {
            host.finish()
        }
    }

    /**
     * Must be assigned before onActivityCreated runs; otherwise the fragment finishes its host and
     * loads nothing.
     */
    lateinit var args: RequestParams

    override fun getLayoutId(): Int {
        // No layout resource is used; onCreateView builds the view in code.
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        webView = WebView(requireContext())
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        return webView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without args there is no URL to load, so the fragment closes its host and stops.
        if (!::args.isInitialized) {
            val a = this.activity
            if (a is oo00O00o) {
                a.finish()
            }
            return
        }
        val url = args.url

        // A URL that fails to parse reaches hasSpecialScheme as a null uri; a null webClient makes
        // the result false.
        val shouldWebLoading = webClient?.let {
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                null
            }
            it.router.hasSpecialScheme(uri)
        } ?: false

        // URLs with a special scheme go straight into the WebView and skip the router and
        // resultHandler.
        if (shouldWebLoading) {
            webView.loadUrl(url)
            return
        }

        // Any other URL is fed to the client's routing method as if the WebView had requested it;
        // running on lifecycleScope ties the work to the fragment's lifecycle.
        lifecycleScope.launch {
            webClient?.shouldOverrideUrlLoading(webView, url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against a teardown in which onCreateView never ran; loading stops before the
        // WebView is destroyed.
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }

    override fun onRelease() {
    }

    override fun initWebView() {
        // Enables JavaScript and DOM storage, bypasses the cache and blocks mixed HTTP content on
        // HTTPS pages.
        webView.settings.apply {
            blockNetworkImage = false
            useWideViewPort = true
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Wrapping resultHandler is how router result codes get back to this fragment.
        this.webClient = WebClient(
            resultHandler,
        )
        webView.webViewClient = webClient!!
        webView.webChromeClient = WebChromeClient()

        webView.setDownloadListener(DownloadHandler())
    }

    companion object {
    }

    /**
     * Routes string URLs through UriOpener; urlResultHandler records whether the Uri the router
     * reported has a special scheme.
     */
    class WebClient(val resultCallback: oO0o0oO0_2<Int>) : WebViewClient() {

        val urlResultHandler = UrlResultHandler()
        val router = UriOpener(urlResultHandler)

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger.getLogger(ooOOooO0.ooooOoO0(byteArrayOf(), 62))
                .info(StringDecoder.decode(byteArrayOf(), 138) + url)
        }

        /**
         * This overload only logs the request and returns the default; routing happens only in the
         * String overload.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Logger.getLogger(ooOOooO0.ooooOoO0(byteArrayOf(), 4))
                .info(StringDecoder.decode(byteArrayOf(), 189) + request?.url?.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logger.getLogger(StringDecoder.decode(byteArrayOf(), 255))
                .info(ooOOooO0.ooooOoO0(byteArrayOf(), 231) + url)
            // A missing view or URL is reported as handled, so nothing loads and resultHandler is
            // not called.
            if (view == null || url == null) {
                return true
            }
            // Reset before each open so that a flag left by an earlier URL cannot send this one to
            // the default handling.
            urlResultHandler.handled = false
            val ret = router.open(url)
            // Example: a nonzero code with the flag set falls back to the WebView's default; a
            // code of 0, or a nonzero code without the flag, goes to resultCallback and returns
            // true.
            if (ret != 0 && urlResultHandler.handled) {
                return super.shouldOverrideUrlLoading(view, url)
            }

            resultCallback.accept(ret)
            return true
        }

        /**
         * Declared inner so it can use the enclosing client's router; handled reflects the last
         * Uri it was given.
         */
        inner class UrlResultHandler : oO0o0oO0_2<Uri> {
            var handled = false
            override fun accept(uri: Uri) {
                handled = router.hasSpecialScheme(uri)
            }
        }
    }
}
