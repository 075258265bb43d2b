/*
 * Sends start-up messages to android.util.Log under one shared tag, at info or debug level by
 * method.
 */
package app.startup.core.service.log

import android.util.Log

/** Log of the start-up steps. */
class StartupLogger private constructor(private val tag: String) {

    fun logInfo(message: String) {
        Log.i(tag, message)
    }

    fun logDebug(message: String) {
        Log.d(tag, message)
    }

    companion object {
        /**
         * Created on the first get(); lazy makes it a single instance across threads.
         */
        private val instance by lazy { StartupLogger("Startup") }

        @JvmStatic
        fun get(): StartupLogger = instance
    }
}
