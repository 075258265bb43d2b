package app.ads.dispatch

import app.base.lib.common.util.log.Logger

/** The start ad's log and the parameters its skip events carry. */
object AdsLogHolder {
    private val logger = Logger.forTag("AdsPresent")

    @JvmStatic
    fun getLogger(): Logger.Tagged = logger

    /** An event's parameters naming why the start ad was not shown. */
    @JvmStatic
    fun reasonParams(code: Int): Map<String, String?> = mapOf("reason" to code.toString())
}

/** One value handed on as a setting. */
class ValueBox<T>(val value: T)
