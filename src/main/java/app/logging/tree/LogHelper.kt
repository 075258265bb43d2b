/*
 * Turns a label and a detail into one log line and hands it to the shared LogTree at a fixed
 * Android priority. Each level method joins label and detail with a comma through joinWith and
 * calls LogTree.instance.log. Whether the line goes anywhere then depends on that tree being
 * enabled and holding a sink.
 */
package app.logging.tree

import android.util.Log
import shared.codec.TextDecoder
import support.text.joinWith

/**
 * Logging helper that forwards its messages to [LogTree].
 */
internal open class LogHelper {
    /**
     * Read on each call, so a subclass that overrides it, as DefaultTagLogTree does, logs under
     * its own tag.
     */
    open val tag: String = TextDecoder.decode(byteArrayOf(), 1)

    fun warn(label: String, detail: String, throwable: Throwable? = null) {
        LogTree.instance.log(
            priority = Log.WARN,
            tag = tag,
            message = label.joinWith(',', detail),
            throwable = null,
        )
    }

    fun info(label: String, detail: String, throwable: Throwable? = null) {
        LogTree.instance.log(
            priority = Log.INFO,
            tag = tag,
            message = label.joinWith(',', detail),
            throwable = null,
        )
    }

    fun debug(label: String, detail: String, throwable: Throwable? = null) {
        LogTree.instance.log(
            priority = Log.DEBUG,
            tag = tag,
            message = label.joinWith(',', detail),
            throwable = null,
        )
    }

    fun error(label: String, detail: String, throwable: Throwable? = null) {
        LogTree.instance.log(
            priority = Log.ERROR,
            tag = tag,
            message = label.joinWith(',', detail),
            throwable = null,
        )
    }

    /** The same lines for callers that name the helper to log through. */
    companion object {
        /**
         * Only info, debug and error have these forms; warn has none.
         */
        fun info(helper: LogHelper, label: String, detail: String) = helper.info(label, detail)
        fun debug(helper: LogHelper, label: String, detail: String) = helper.debug(label, detail)
        fun error(helper: LogHelper, label: String, detail: String) = helper.error(label, detail)
    }
}
