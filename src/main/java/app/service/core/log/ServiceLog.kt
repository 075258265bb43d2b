package app.service.core.log

import app.base.lib.common.util.log.Logger

/** The log of the app's services; [delegate] writes to the app log. */
object ServiceLog {
    @JvmField
    val delegate = Delegate()

    class Delegate {
        fun error(message: String) = Logger.error(null, message)
    }
}
