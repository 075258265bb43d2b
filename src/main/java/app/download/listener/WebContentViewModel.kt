/*
 * Holds the observable page state that ChromeClient and PageClient write: title, loading flag,
 * progress and readiness. It also holds the last URL that PageClient let the WebView load. loadUrl
 * only forwards to the given WebView.
 */
package app.download.listener

import android.webkit.WebView
import app.ui.base.BaseViewModel
import core.text.cipher.StringCipher
import common.state.MutableValue

class WebContentViewModel : BaseViewModel() {
    val title = MutableValue<String>()
    val loading = MutableValue<Boolean>()
    val progress = MutableValue<Int>()
    var currentUrl: String? = null
    val pageReady = MutableValue<Boolean>()


    fun loadUrl(view: WebView, url: String) {
        view.loadUrl(url)
    }

    companion object {

        const val INITIAL_STATE = 0

        // Decoded at class load; the result is not kept
        init {
            StringCipher.decode(byteArrayOf(), 19)
        }
    }
}
