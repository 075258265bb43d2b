/*
 * Formats a Date or an epoch-millisecond timestamp with a caller-given SimpleDateFormat pattern in
 * the default locale; formatTimestamp wraps its value in a Date and delegates.
 */
package app.report.crash

import app.security.text.codec.strings.StringCipher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import support.strings.StringDecoder

object DateUtil {
    init {
        StringCipher.decode(byteArrayOf(), 87)
        StringDecoder.decode(byteArrayOf(), 250)
        StringDecoder.decode(byteArrayOf(), 7)
        StringDecoder.decode(byteArrayOf(), 53)
        StringDecoder.decode(byteArrayOf(), 98)
        StringCipher.decode(byteArrayOf(), 243)
    }

    @JvmStatic
    fun formatTimestamp(timestamp: Long, pattern: String): String {
        return formatDate(Date(timestamp), pattern)
    }

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is built on each call, so none is shared between threads; an invalid
        // pattern throws IllegalArgumentException.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
