package app.base.lib.common.util.log

import android.util.Log
import app.logging.tree.LogTree

/** The app log: lines go to the log tree (LogTree) under [tag]; debug lines only in a debug set-up. */
object Logger {
    @JvmStatic
    var setup: LogSetup? = null

    @JvmStatic
    var tag: String = ""

    @JvmStatic
    fun debug(message: String) {
        if (setup?.debug == true) LogTree.instance.log(Log.DEBUG, tag, message, null)
    }

    @JvmStatic
    fun log(message: String) {
        LogTree.instance.log(Log.INFO, tag, message, null)
    }

    @JvmStatic
    fun warn(message: String) {
        LogTree.instance.log(Log.WARN, tag, message, null)
    }

    /** An info line under the log's own tag. */
    @JvmStatic
    fun info(message: String) {
        LogTree.instance.log(Log.INFO, tag, message, null)
    }

    @JvmStatic
    fun error(throwable: Throwable?, message: String) {
        LogTree.instance.log(Log.ERROR, tag, message, throwable)
    }

    /** An error line under the log's own tag. */
    @JvmStatic
    fun e(message: String) {
        LogTree.instance.log(Log.ERROR, tag, message, null)
    }

    /** Reports a caught failure (crash handler): written as an error line. */
    @JvmStatic
    fun report(throwable: Throwable, message: String) {
        LogTree.instance.log(Log.ERROR, tag, message, throwable)
    }

    /** The log itself, for callers that reach it as a shared instance. */
    @JvmStatic
    val instance: Logger
        get() = this

    /** A debug line under its own [tag] (debug set-up only). */
    @JvmStatic
    fun d(tag: String, message: String) {
        if (setup?.debug == true) LogTree.instance.log(Log.DEBUG, tag, message, null)
    }

    /** An info line under its own [tag]. */
    @JvmStatic
    fun info(tag: String, message: String) {
        LogTree.instance.log(Log.INFO, tag, message, null)
    }

    /** An error line under its own [tag]. */
    @JvmStatic
    fun error(tag: String, message: String) {
        LogTree.instance.log(Log.ERROR, tag, message, null)
    }

    /** An error line under its own [tag]. */
    @JvmStatic
    fun e(tag: String, message: String) = error(tag, message)

    /** The log of one named record (lines go to the log under [name]). */
    @JvmStatic
    fun fileLogger(name: String): Tagged = Tagged(name)

    @JvmStatic
    fun getLogger(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun create(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun withTag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun forTag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun get(tag: String): Tagged = Tagged(tag)

    class Tagged(@JvmField val tag: String) {
        fun debug(message: String?) {
            if (setup?.debug == true) LogTree.instance.log(Log.DEBUG, tag, message.toString(), null)
        }

        fun info(message: String) {
            LogTree.instance.log(Log.INFO, tag, message, null)
        }

        fun logInfo(message: String) = info(message)

        fun i(message: String) = info(message)

        fun log(message: String?) {
            LogTree.instance.log(Log.INFO, tag, message.toString(), null)
        }

        fun warn(message: String) {
            LogTree.instance.log(Log.WARN, tag, message, null)
        }

        fun d(message: String?) = debug(message)

        fun error(message: String) {
            LogTree.instance.log(Log.ERROR, tag, message, null)
        }

        fun e(message: String) = error(message)

        fun print(message: String) = debug(message)

        /** Keeps a record of an event (debug level). */
        fun record(message: String) = debug(message)

        /** Reports an outcome (info level) or a failure (error level). */
        fun show(message: String) = info(message)

        fun showError(message: String) = error(message)

        fun error(throwable: Throwable?, message: String) {
            LogTree.instance.log(Log.ERROR, tag, message, throwable)
        }
    }
}
