package app.ads.common.ext

import android.view.View
import app.net.gate.ClickDebouncer

/** Clicks on this view, 500 ms apart at most (ClickDebouncer). */
fun View.debounceClicks(listener: (View) -> Unit) = ClickDebouncer.debounceClicks(this, listener)
