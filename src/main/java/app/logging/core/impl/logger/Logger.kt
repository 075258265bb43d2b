package app.logging.core.impl.logger

import android.util.Log

/** Debug lines as callers write them: `Logger.d(message)`. */
object Logger {
    @JvmStatic
    fun d(message: String) {
        Log.d("Logger", message)
    }
}
