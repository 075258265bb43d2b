package com.vig.ads.embed

import android.view.ViewGroup
import app.webkit.js.inject.EmbedAdScriptInjector
import java.io.Closeable
import java.lang.ref.WeakReference

/** Shows embed ads in a web page's boxes through its [displayer]; [injector] runs the page's placing script. */
class EmbedAdDisplayAdapter {
    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    fun interface Displayer {
        fun display(container: ViewGroup, closeable: Closeable?, type: EmbedAdType)
    }

    var displayer: Displayer? = null
    var injector: EmbedAdScriptInjector? = null
    var innerBox: WeakReference<ViewGroup>? = null
    var bottomBox: WeakReference<ViewGroup>? = null

    /** Hands [container] to the displayer; closing what it gets empties the box. */
    fun displayTo(container: ViewGroup, type: EmbedAdType) {
        displayer?.display(container, Closeable { container.removeAllViews() }, type)
    }
}
