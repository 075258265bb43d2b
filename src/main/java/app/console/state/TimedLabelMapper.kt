package app.console.state

import app.text.builder.core.BuilderStringDecoder
import app.text.decode.core.StringDecoder
import io.reactivex.rxjava3.functions.Function
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * Maps a timestamp in milliseconds to a label made of the given text,
 * the window length and a marker that depends on whether the timestamp
 * lies within the window.
 */
internal class TimedLabelMapper(
    private val windowSeconds: Long,
    private val label: String
) : Function<Long, String> {

    override fun apply(timestampMs: Long): String {
        var marker: String = StringDecoder.decode(byteArrayOf(), 224)
        if (windowSeconds > 0L) {
            val nowMs = System.currentTimeMillis()
            if (Math.abs(nowMs - timestampMs) / 1_000L < windowSeconds) {
                marker = ooOOooO0.ooooOoO0(byteArrayOf(-65), 241)
            }
        }

        val secondsStr = if (windowSeconds != -1L) windowSeconds.toString() else StringDecoder.decode(byteArrayOf(), 181)
        val builder = StringBuilder()
        builder.append(label)
        BuilderStringDecoder.appendField(byteArrayOf(), 161, builder, secondsStr)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(), 133, builder, marker)
    }
}
