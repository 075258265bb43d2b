package app.pipe.ext.common

import android.util.Log

/** Info log of the web pipe's extensions. */
object RemKeyCollector {
    @JvmStatic
    fun logInfo(message: String) {
        Log.i("pipe:ext", message)
    }
}
