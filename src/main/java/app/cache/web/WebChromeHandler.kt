/*
 * Feeds WebView load progress into WebViewModel.progress, runs an optional script once loading
 * completes, and answers file input requests by launching a system chooser. The pending file
 * callback and the request code are kept on the view model.
 */
package app.cache.web

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.base.di.holder.AppComponentHolder
import app.base.event.Event
import app.strings.StringCodec
import app.util.getActivity
import oo00oooO.oOOO0OO0.ooOOooO0

class WebChromeHandler(
    private val owner: WebViewModel,
    private val initialScript: String?,
    private val webView: WebView
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        when (newProgress) {
            // Completion is posted as a CollectionResult rather than a Progress event, and only
            // then is the script run.
            100 -> {
                owner.progress.o0o00OOo(Event.CollectionResult(100))
                // A null or empty script skips evaluation entirely.
                if (initialScript?.isNotEmpty() == true) {
                    val prefix = StringCodec.decode(byteArrayOf(), 115)
                    // A script that already starts with the decoded prefix is used unchanged; any
                    // other script gets a decoded string prepended.
                    val base = if (initialScript.startsWith(prefix)) {
                        initialScript
                    } else {
                        "${ooOOooO0.ooooOoO0(byteArrayOf(), 110)}${initialScript}"
                    }
                    // The script's result is handed to a JsValueCallback that holds the view
                    // model.
                    webView.evaluateJavascript(base, JsValueCallback(owner))
                }
            }
            else -> {
                owner.progress.o0o00OOo(Event.Progress(newProgress))
            }
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Stored before launching, so the callback stays on the view model after this method
        // returns.
        owner.filePathCallback = filePathCallback
        // Throws if the WebView's context does not lead to an activity.
        val activity = webView.context.getActivity()!!
        val intent = Intent(ooOOooO0.ooooOoO0(byteArrayOf(), 178)).apply {
            addCategory(StringCodec.decode(byteArrayOf(), 52))
            type = StringCodec.decode(byteArrayOf(), 175)
        }
        try {
            activity.startActivityForResult(
                Intent.createChooser(intent, StringCodec.decode(byteArrayOf(), 29)),
                owner.fileChooserRequestCode
            )
        } catch (e: Exception) {
            // Any launch failure only shows a short toast from the application context; the stored
            // callback is left in place.
            Toast.makeText(AppComponentHolder.baseAppComponent.appContext(), StringCodec.decode(byteArrayOf(), 231), Toast.LENGTH_SHORT).show()
        }
        // True is returned even when the chooser could not be started.
        return true
    }
}
