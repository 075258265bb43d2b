package base.support.logging

import android.util.Log

/** The app's log: a [Logger] per tag, and exceptions logged with a note. */
object AppLog {
    @JvmStatic
    fun logException(e: Throwable, message: String) {
        Log.e("AppLog", message, e)
    }

    class Logger(private val tag: String) {
        fun logInfo(message: String) {
            Log.i(tag, message)
        }

        fun logDebug(message: String) {
            Log.d(tag, message)
        }

        fun logVerbose(message: String) {
            Log.v(tag, message)
        }

        fun logWarning(message: String) {
            Log.w(tag, message)
        }

        fun logError(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }

        fun logState(message: String, enabled: Boolean, pending: Boolean, requested: Boolean) {
            Log.i(tag, "$message $enabled $pending $requested")
        }
    }
}
