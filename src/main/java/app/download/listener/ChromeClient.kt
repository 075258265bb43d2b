/*
 * Pushes the WebView's loading progress for each page change into the view model's progress value.
 */
package app.download.listener

import android.webkit.WebChromeClient
import android.webkit.WebView

class ChromeClient(val viewModel: WebContentViewModel) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }
}
