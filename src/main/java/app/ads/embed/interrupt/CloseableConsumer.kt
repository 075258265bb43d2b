/*
 * Reacts to an ad load result by its status ordinal. Ordinals 3 and 4 write a log message,
 * ordinals 6 and 7 close the Closeable it was built with, and every other ordinal does nothing.
 */
package app.ads.embed.interrupt

import app.media.item.Callback
import app.ad.media.render.nativead.model.AdLoadResult
import app.events.dispatch.ConfigKeys
import app.pipe.ext.common.RemKeyCollector
import java.io.Closeable
import shared.text.StringDecoder

/**
 * Holds the Closeable passed in by the displayer so a later result can release it; when it is
 * null, no result closes anything.
 */
class CloseableConsumer<T>(val closeable: Closeable?) : Callback<Any?> {
    override fun accept(obj: Any?) {
        // An argument of another type, or null, makes this cast throw before any status is
        // checked.
        when((obj as AdLoadResult<*>).status.ordinal) {
            3 -> {
                ConfigKeys.instance.getPrimaryKeyEntry().logWarning(
                    StringDecoder.decode(byteArrayOf(), 186))
                val bytes = byteArrayOf()
                // Each byte is unmasked with the one before it, the first with a fixed key
                for (i in 16 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 239).toByte()
                RemKeyCollector.logInfo(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val bytes = byteArrayOf()
                for (i in 17 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 95).toByte()
                RemKeyCollector.logInfo(String(bytes, Charsets.UTF_8))
            }
            // Both statuses end in the same close call, so a later result calls close again; under
            // the Closeable contract, closing twice has no further effect.
            6, 7 -> closeable?.close()
        }
    }
}
