/*
 * Relays WebView page events into a shared WebContentViewModel. Starting a page sets loading and
 * marks the page ready. Finishing a page clears loading and copies the title. A main-frame error
 * clears readiness. Navigation is split by two URL prefixes: a matching URL is recorded as
 * currentUrl and left to the WebView, and any other URL goes to an external activity through an
 * Intent. The callbacks write to DefaultTagLogTree, and onReceivedError does so only on API 23 and
 * above.
 */
package app.download.listener

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.tree.log
import app.navigation.fragment.DefaultTagLogTree
import app.storage.AppContextHolder
import core.text.cipher.StringCipher
import support.text.StringDecoder

class PageClient(val viewModel: WebContentViewModel) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        log(DefaultTagLogTree.instance, StringCipher.decode(byteArrayOf(), 202), StringDecoder.decode(byteArrayOf(), 81))
        viewModel.loading.value = false
        // If view is null, the previous title stays in the view model.
        view?.let {
            viewModel.title.value = view.title
        }
    }


    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        log(
            DefaultTagLogTree.instance,
            StringDecoder.decode(byteArrayOf(), 110),
            StringDecoder.decode(byteArrayOf(), 208),
        )
        viewModel.loading.value = true
        // Readiness is set again at every page start, so a main-frame error from an earlier load
        // is cleared once a new load begins.
        viewModel.pageReady.value = true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // WebResourceError's errorCode and description exist only from API 23 (M), so the log is
        // skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            log(DefaultTagLogTree.instance, StringCipher.decode(byteArrayOf(), 1),
                StringBuilder().append(StringCipher.decode(byteArrayOf(), 71))
                    .append(error?.errorCode).append(' ')
                    .append(error?.description).toString(),
            )
        }
        request?.let {
            // Failures of subresources such as images or scripts leave pageReady unchanged. Only a
            // failed main document marks the page as not ready.
            if (request.isForMainFrame) {
                // Main frame failed to load
                viewModel.pageReady.value = false
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        log(DefaultTagLogTree.instance, StringDecoder.decode(byteArrayOf(), 188),
            StringCipher.decode(byteArrayOf(), 167) + url,
        )
        // With a null view or URL the default handling decides, and no Intent is attempted.
        if (view == null || url == null) {
            return super.shouldOverrideUrlLoading(view, url)
        }
        // Returning super's result lets the WebView load a matching URL itself. Returning true
        // tells the WebView the URL was handled elsewhere, so it does not load it.
        return if (url.startsWith(StringDecoder.decode(byteArrayOf(), 64))
            || url.startsWith(StringCipher.decode(byteArrayOf(), 50))
        ) {
            // currentUrl changes only for URLs kept inside the WebView, so it holds the last such
            // navigation and not external links.
            viewModel.currentUrl = url
            super.shouldOverrideUrlLoading(view, url)
        } else {
            try {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 41), Uri.parse(url))
                // The activity is started from an application context rather than an Activity,
                // which requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContextHolder.instance.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        }
    }

}
