package app.core.common.base.page.support

import app.base.lib.common.util.log.Logger

/** A Runnable whose failure is logged rather than thrown. */
abstract class SafeRunnable : Runnable {
    abstract fun runSafely()

    override fun run() {
        try {
            runSafely()
        } catch (e: Exception) {
            Logger.error(e, e.toString())
        }
    }
}
