package com.core.lib.base.log.tagged

import android.util.Log

/** Tagged loggers: [get] hands out the logger of one tag. */
object Logger {

    class Tagged(val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }

        /** Keeps a record of an event (logged at debug level). */
        fun record(message: String) {
            Log.d(tag, message)
        }

        /** Reports an outcome (logged at info level). */
        fun show(message: String) {
            Log.i(tag, message)
        }

        /** Reports a failure (logged at error level). */
        fun showError(message: String) {
            Log.e(tag, message)
        }
    }

    private val loggers = HashMap<String, Tagged>()

    @JvmStatic
    fun get(tag: String): Tagged = synchronized(loggers) { loggers.getOrPut(tag) { Tagged(tag) } }
}
