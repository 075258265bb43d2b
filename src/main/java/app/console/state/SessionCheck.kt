/*
 * Decides whether a stored last time falls on the current calendar day by comparing it with now.
 * The answer is cached for three hours, so the preference is read only when the cache has no
 * value.
 */
package app.console.state

import app.analytics.AppProxy
import app.base.lib.common.util.log.Logger
import app.base.lib.core.util.common.AppLog as ExpiringValue
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import oo00oooO.oOOO0OO0.ooOOooO0

private val recentCheckCache = ExpiringValue<Boolean>(
    TimeUnit.HOURS.toMillis(3)
)

/**
 * Returns true unless the stored time lies on an earlier day than now;
 * the result is cached for three hours.
 */
internal fun isShownToday(): Boolean {
    val cached = recentCheckCache.get()
    val result: Boolean = if (cached == null) {
        val app = AppProxy.lastTimePref()
        val lastTimeMs = (app.get() as Number).toLong()
        val nowMs = System.currentTimeMillis()

        // A stored value under 1000 ms, or one that is not before now, counts as today.
        val daysSince: Int = if (lastTimeMs < 1_000L || nowMs <= lastTimeMs) {
            0
        } else {
            val last = Calendar.getInstance()
            val now = Calendar.getInstance()
            last.setTimeInMillis(lastTimeMs)
            now.setTimeInMillis(nowMs)
            val dayLast = last.get(Calendar.DAY_OF_YEAR)
            val dayNow = now.get(Calendar.DAY_OF_YEAR)
            // Any change of year counts as 365 days, for example Dec 31 to Jan 1. Within one year,
            // day 40 to day 42 gives 2.
            val dstmp = if (last.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
                365
            } else if (dayLast != dayNow) {
                abs(dayNow - dayLast)
            } else {
                0
            }
            Logger.log(ooOOooO0.ooooOoO0(byteArrayOf(), 188) + dstmp)
            if (dstmp > 0) dstmp else 0
        }
        // Only zero days yields true, and either result is cached.
        val fresh = daysSince < 1
        recentCheckCache.set(fresh)
        fresh
    } else {
        cached as Boolean
    }
    return result
}
