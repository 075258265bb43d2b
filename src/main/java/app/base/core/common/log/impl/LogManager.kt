package app.base.core.common.log.impl

import android.util.Log
import app.logging.tree.LogTree

/** Makes tagged loggers that write to the app's log tree. */
object LogManager {
    @JvmStatic
    fun createLogger(tag: String): Logger = Logger(tag)

    class Logger(@JvmField val tag: String) {
        fun debug(message: String) = LogTree.instance.log(Log.DEBUG, tag, message, null)
        fun warning(message: String) = LogTree.instance.log(Log.WARN, tag, message, null)
    }
}
