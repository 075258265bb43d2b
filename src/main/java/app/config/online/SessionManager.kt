package app.config.online

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The online-config session: the app delegate starts it once per process at start-up.
 * (The online-config classes of this package, not yet in the build, hook their fetch here.)
 */
object SessionManager {
    private val started = AtomicBoolean(false)

    @JvmStatic
    val isStarted: Boolean
        get() = started.get()

    @JvmStatic
    fun start() {
        started.compareAndSet(false, true)
    }
}
