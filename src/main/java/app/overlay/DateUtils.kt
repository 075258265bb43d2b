/*
 * Formats dates with a pattern in the device locale and tells whether a timestamp falls on a
 * different calendar day from now.
 */
package app.overlay

import app.strings.StringCipher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import support.text.StringDecoder

object DateUtils {

    // Results are discarded; only the decoding runs.
    init {
        StringDecoder.decode(byteArrayOf(), 157)
        StringCipher.decode(byteArrayOf(), 197)
        StringCipher.decode(byteArrayOf(), 255)
        StringCipher.decode(byteArrayOf(), 209)
        StringCipher.decode(byteArrayOf(), 168)
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter state is shared between
     * callers or threads.
     */
    fun format2(date: Date, format: String): String {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    /**
     * 判断时间戳是不是同一天
     */
    fun isDifferentDay(timestamp: Long?): Boolean {
        // A null timestamp is treated as the same day and returns false.
        if (timestamp == null) return false
        val calendar = Calendar.getInstance()
        val calendar1 = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Year is compared as well as day of year, so 5 March of two different years still counts
        // as different; both calendars use the default time zone.
        return calendar.get(Calendar.YEAR) != calendar1.get(Calendar.YEAR) ||
                calendar.get(Calendar.DAY_OF_YEAR) != calendar1.get(Calendar.DAY_OF_YEAR)
    }

}
