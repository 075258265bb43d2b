/*
 * Forwards every activity lifecycle event to each registered delegate in list order. One shared
 * instance is exposed through the companion object, and callbacks are added to it with register.
 */
package app.cache.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * The list is public and mutable. A callback added twice is called twice for each event.
     */
    @JvmField val delegates = mutableListOf<Application.ActivityLifecycleCallbacks>()

    /**
     * Nothing checks for duplicates, and nothing here ever removes a delegate.
     */
    fun register(callback: Application.ActivityLifecycleCallbacks) { delegates.add(callback) }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        delegates.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        delegates.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        delegates.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        delegates.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        delegates.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        delegates.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        delegates.forEach { it.onActivityDestroyed(activity) }
    }

    companion object {
        /**
         * The instance is built on first access. Kotlin's default lazy initializes it under a
         * lock, so every caller gets the same object.
         */
        val instance: ActivityLifecycleDispatcher by lazy { ActivityLifecycleDispatcher() }
    }

}
