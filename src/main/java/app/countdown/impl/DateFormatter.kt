/*
 * Formats a millisecond time with the given SimpleDateFormat pattern. It returns one decoded
 * fallback string when time is null or zero, and another when formatting throws.
 */
package app.countdown.impl

import java.text.SimpleDateFormat
import common.text.StringDecoder

object DateFormatter {
    @JvmStatic
    fun formatDate(time: Long?, pattern: String): String {
        return if (time == null || time == 0L) {
            StringDecoder.decode(byteArrayOf(), 75)
        } else {
            try {
                SimpleDateFormat(pattern).format(time)
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), 48)
            }
        }.toString()
    }
}
