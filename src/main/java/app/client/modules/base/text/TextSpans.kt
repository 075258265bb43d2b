package app.client.modules.base.text

import app.overlay.SpanUtils

/** [SpanUtils.colorizeAll] on this text. */
fun String.colorizeAll(targets: Array<String>, color: Int, bold: Boolean): CharSequence =
    SpanUtils.colorizeAll(this, targets, color, bold)
