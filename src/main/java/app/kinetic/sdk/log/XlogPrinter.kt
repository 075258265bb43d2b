/*
 * Implements a log sink by mapping each priority to a call on a lazily created Logger handle, and
 * for every priority except verbose it joins the tag and message with a separator. Verbose calls
 * Log.v directly with the handle's tag while holding Logger.lock's read lock. Errors that carry a
 * throwable go to errorWithCause with the tag and message passed separately.
 */
package app.kinetic.sdk.log

import app.logging.tree.LogSink
import app.logging.xlog.wrapper.core.api.Logger
import app.support.text.decode.core.StringDecoder
import com.tencent.mars.xlog.Log
import kotlin.concurrent.read
import shield.strings.TextDecoder

/**
 * Log sink that forwards messages to the XLog-backed [Logger].
 */
internal class XlogPrinter : LogSink {

    /**
     * Created on the first log call, not at construction.
     */
    val logger: Logger.Handle by lazy { Logger.create(TextDecoder.decode(byteArrayOf(), 246)) }

    /**
     * Any priority outside 2..6, such as 7 or 0, falls through to info with the same tag prefix.
     */
    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        // Priorities follow android.util.Log: 2 verbose, 3 debug, 4 info, 5 warn, 6 error.
        when (priority) {
            2 -> {
                val handle = logger
                val text = tag + TextDecoder.decode(byteArrayOf(), 179) + message
                // A read lock lets verbose writes run concurrently with each other but not while
                // Logger.lock's write lock is held.
                Logger.lock.read {
                    Log.v(handle.tag, text)
                }
            }

            3 -> logger.debug(tag + StringDecoder.decode(byteArrayOf(), 143) + message)
            4 -> logger.info(tag + TextDecoder.decode(byteArrayOf(), 189) + message)
            5 -> logger.warn(tag + TextDecoder.decode(byteArrayOf(), 155) + message)
            // Only error splits on the throwable, and every other priority drops it.
            6 -> if (throwable == null) {
                logger.error(tag + StringDecoder.decode(byteArrayOf(), 255) + message)
            } else {
                logger.errorWithCause(throwable, StringDecoder.decode(byteArrayOf(), 158), tag, message)
            }

            else -> logger.info(tag + StringDecoder.decode(byteArrayOf(), 25) + message)
        }
    }
}
