package app.events.dispatch

import android.content.DialogInterface
import android.util.Log
import app.logging.tree.LogTree

/**
 * The app's shared log entries: [primaryKeyEntry] (also [logger]) for the feed and dialog widgets,
 * [secondaryKeyEntry] for the ad rotation. Each entry writes to the app's log tree under its tag.
 */
class ConfigKeys private constructor() {

    @JvmField
    val primaryKeyEntry: LogEntry = LogEntry("ConfigKeys")

    @JvmField
    val logger: LogEntry = primaryKeyEntry

    fun getPrimaryKeyEntry(): LogEntry = primaryKeyEntry

    fun log(message: String) = primaryKeyEntry.log(message)

    /** A tagged log entry. */
    class LogEntry(@JvmField val tag: String) {
        fun log(message: String) = write(Log.DEBUG, message)
        fun debug(message: String) = write(Log.DEBUG, message)
        fun info(message: String) = write(Log.INFO, message)
        fun logInfo(message: String) = write(Log.INFO, message)
        fun logWarning(message: String) = write(Log.WARN, message)
        fun logError(message: String) = write(Log.ERROR, message)
        fun logException(e: Throwable?, message: String) = LogTree.instance.log(Log.ERROR, tag, message, e)

        private fun write(priority: Int, message: String) = LogTree.instance.log(priority, tag, message, null)
    }

    /** A dialog button listener that does nothing (the button only closes the dialog). */
    object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

    companion object {
        @JvmField
        val instance: ConfigKeys = ConfigKeys()

        @JvmField
        val secondaryKeyEntry: LogEntry = LogEntry("ConfigKeys2")

        fun getInstance(): ConfigKeys = instance

        fun getPrimaryKeyEntry(): LogEntry = instance.primaryKeyEntry

        fun loadPrimaryEntry(): LogEntry = instance.primaryKeyEntry
    }
}
