package app.config

import android.content.SharedPreferences
import app.base.di.AppComponents
import java.util.concurrent.TimeUnit

/** Start-ad skip windows in the app's preferences: a marked limit skips start ads for that many minutes more. */
object LaunchLimits {
    private const val RESTRICTED = "launch_limits.restricted"
    private const val THROTTLED = "launch_limits.throttled"
    private const val PAUSED = "launch_limits.paused"

    private fun prefs() = AppComponents.baseAppComponent.appPreferences()

    private fun within(prefs: SharedPreferences, key: String) = System.currentTimeMillis() < prefs.getLong(key, 0L)

    private fun mark(key: String, minutes: Int) =
        prefs().edit().putLong(key, System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutes.toLong())).apply()

    @JvmStatic
    fun isRestricted(prefs: SharedPreferences): Boolean = within(prefs, RESTRICTED)

    @JvmStatic
    fun markRestricted(minutes: Int) = mark(RESTRICTED, minutes)

    @JvmStatic
    fun isThrottled(): Boolean = within(prefs(), THROTTLED)

    @JvmStatic
    fun markThrottled(minutes: Int) = mark(THROTTLED, minutes)

    @JvmStatic
    fun isPaused(): Boolean = within(prefs(), PAUSED)

    @JvmStatic
    fun markPaused(minutes: Int) = mark(PAUSED, minutes)
}
