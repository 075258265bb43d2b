package app.console.state

import app.text.builder.core.BuilderStringDecoder
import app.text.decode.core.StringDecoder
import io.reactivex.rxjava3.functions.Function

/**
 * Formats a timestamp in milliseconds into a label made of the given text,
 * the window length and a marker that depends on whether the timestamp
 * lies within the window.
 */
internal class TimedLabelFormatter(
    private val windowSeconds: Long,
    private val label: String
) : Function<Long, String> {

    override fun apply(timestampMs: Long): String {
        var marker: String = StringDecoder.decode(byteArrayOf(), 90)
        if (windowSeconds > 0L) {
            val nowMs = System.currentTimeMillis()
            if (Math.abs(nowMs - timestampMs) / 1_000L < windowSeconds) {
                marker = StringDecoder.decode(byteArrayOf(), 122)
            }
        }

        val seconds = if (windowSeconds != -1L) windowSeconds.toString() else StringDecoder.decode(byteArrayOf(), 2)
        val builder = StringBuilder()
        builder.append(label)
        BuilderStringDecoder.appendEntry(byteArrayOf(-100, -68), 166, builder, seconds)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(), 16, builder, marker)
    }
}
