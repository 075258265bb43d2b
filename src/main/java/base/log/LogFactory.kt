/*
 * Hands out loggers that pass a fixed tag to android.util.Log; the three factory methods are
 * identical, and each call builds a new Logger.
 */
package base.log

import android.util.Log

/** Tagged loggers onto android.util.Log. */
object LogFactory {

    @JvmStatic
    fun forTag(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }

        // Log.e also prints the throwable's stack trace after the message.
        fun error(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }
    }
}
