package app.framework.logging.core.android.api

import app.base.lib.common.util.log.Logger as AppLogger

/** Hands out loggers that write to the app log under their own tag. */
object LoggerFactory {
    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(tag: String) {
        private val tagged = AppLogger.withTag(tag)

        fun log(message: String) = tagged.log(message)

        fun warn(message: String) = tagged.warn(message)
    }
}
