/*
 * Records named start-up milestones in call order on one lazily created instance. Each mark stores
 * its elapsed-realtime stamp and logs the gap since the previous mark, or since the instance was
 * created.
 */
package app.core.base

import android.os.SystemClock
import app.base.lib.common.util.log.Logger

/** Start-up milestones: each [mark] logs the time since the previous one. */
class StartupTrace private constructor() {
    val marks: MutableMap<String, Long> = LinkedHashMap()
    private var last = SystemClock.elapsedRealtime()

    @Synchronized
    fun mark(name: String) {
        val now = SystemClock.elapsedRealtime()
        marks[name] = now
        Logger.debug("$name +${now - last}ms")
        last = now
    }

    companion object {
        @JvmStatic
        val instance: StartupTrace by lazy { StartupTrace() }
    }
}
