package app.config.online

import androidx.fragment.app.FragmentActivity
import app.media.item.Callback
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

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

    /** The manager itself, for callers that reach it as a shared instance. */
    @JvmStatic
    val instance: SessionManager
        get() = this

    /** When the session was last brought up to date (ms since the epoch); null until then. */
    @JvmStatic
    val lastUpdated = AtomicReference<Long?>(null)

    /** Sets the session up for [activity]'s start-up and reports to [callback] once it is up to date. */
    @JvmStatic
    fun init(activity: FragmentActivity, callback: Callback<Boolean>) {
        start()
        lastUpdated.set(System.currentTimeMillis())
        callback.accept(true)
    }
}
