package app.ui.util

import app.text.StringDecoder

/**
 * Formats this value with a pattern built from a decoded prefix and [n].
 */
fun Float.formatWithPattern(n: Int): String {
    return java.lang.String.format(StringDecoder.decode(byteArrayOf(), 106) + n + "", this)
}

/**
 * Format seconds as MM:SS
 */
fun Long.formatDuration(): String {
    val mins = this / 60
    val minStr = if (mins < 10) "0$mins" else "$mins"
    val remainingSecs = this - mins * 60
    val secStr = if (remainingSecs < 10) "0$remainingSecs" else "$remainingSecs"
    return "$minStr:$secStr"
}
