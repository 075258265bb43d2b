package ad.base.app.ui.util.log

import android.util.Log
import app.logging.tree.LogTree

/** Tagged loggers for the feed widgets; they write to the app's log tree. */
object AppLog {
    private const val TAG = "AppLog"

    @JvmStatic
    fun logger(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun error(e: Throwable?, message: String) = LogTree.instance.log(Log.ERROR, TAG, message, e)

    class Logger(@JvmField val tag: String) {
        fun debug(message: String) = LogTree.instance.log(Log.DEBUG, tag, message, null)
        fun warn(message: String) = LogTree.instance.log(Log.WARN, tag, message, null)
        fun error(message: String, e: Throwable? = null) = LogTree.instance.log(Log.ERROR, tag, message, e)
    }
}
