/*
 * Turns Activity lifecycle callbacks into page events for the registered listeners. A resume
 * becomes a page start and a pause becomes a page end; every other callback is ignored. There is
 * one instance, reached through Holder. The registered flag lets registration with the Application
 * happen only once.
 */
package tracking.page.lifecycle.monitor

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Watches the app's pages (Activities) and tells [listeners] when one comes to the front or leaves it. */
class PageMonitor private constructor() : Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    /** Set once the monitor is registered with the Application. */
    @JvmField
    val registered = AtomicBoolean(false)

    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being notified. forEach
     * walks a snapshot, and the change shows only from the next event.
     */
    @JvmField
    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    interface Listener {
        fun onPageStart(activity: Activity)
        fun onPageEnd(activity: Activity)
    }

    /**
     * Each listener hears the event in the order it was added. A listener that throws stops the
     * rest of them.
     */
    override fun onActivityResumed(activity: Activity) {
        listeners.forEach { it.onPageStart(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        listeners.forEach { it.onPageEnd(activity) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}

    /**
     * The lazy value uses the synchronized default, so threads that race on the first access still
     * share one instance. The private constructor leaves this as the only way to get one.
     */
    object Holder {
        @JvmStatic
        val instance: PageMonitor by lazy { PageMonitor() }
    }
}
