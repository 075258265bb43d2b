package app.events.dispatch

import base.support.logging.AppLog

/** The scheduled checks' loggers. */
object AdsLogHolder {
    private val logger = AppLog.Logger("ScheduledCheck")

    val errorLogger = logger

    @JvmStatic
    fun getLogger(): AppLog.Logger = logger
}
