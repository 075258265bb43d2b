package app.tools.storage.core.impl

import android.content.Context

/** The app's storage; [init] gives it the application context before first use. */
object Storage {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    var debugMode: Boolean = false
        private set

    @JvmStatic
    var debugLog: Boolean = false
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun enableDebugMode() {
        debugMode = true
    }

    @JvmStatic
    fun enableDebugLog() {
        debugLog = true
    }
}
