/*
 * Tracks which activities exist and which are resumed by handling platform lifecycle events,
 * logging each one and passing it on to every listener in callbacks. The single instance is
 * created lazily through lazyInstance. The lists and the foreground flag change only once an inner
 * LifecycleCallbacks object is registered with the application. For create, destroy, pause and
 * resume, listeners are called after the tracker's own lists are updated.
 */
package ad.feed.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.storage.CacheDirProvider
import ad.feed.base.util.log.info

import base.core.util.delegates.LazyFactory

import common.state.MutableValue

private const val logT = "ActivityTracker"

/**
 * Keep tracking the foreground of the APP.
 */
class ActivityTracker private constructor() {
    companion object {
        @JvmField
        val lazyInstance: Lazy<ActivityTracker> = LazyFactory.create { ActivityTracker() }
    }

    /**
     * Listeners receive each event in the order they were added.
     */
    val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()
    val createdActivities = arrayListOf<Activity>()

    /**
     * Removal goes by equality, so pausing an activity that is not in the list leaves the list
     * unchanged.
     */
    val resumedActivities = arrayListOf<Activity>()
    val foreground = MutableValue(false)

    /**
     * Every instance of this inner class writes into the same outer tracker's lists and foreground
     * value.
     */
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            CacheDirProvider.instance.info(logT, "\uEED1" + activity)
            createdActivities += activity
            callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            CacheDirProvider.instance.info(logT, "\uEED5" + activity)
            createdActivities -= activity
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            CacheDirProvider.instance.info(logT, "\uEED6" + activity)
            // With two resumed activities, pausing one leaves a size of 1, so foreground stays
            // true; pausing the last sets it to false.
            resumedActivities -= activity
            // The app stays in the foreground while any activity is still resumed.
            foreground.update(resumedActivities.size > 0)
            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            CacheDirProvider.instance.info(logT, "\uEED4" + activity)
            resumedActivities += activity
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            CacheDirProvider.instance.info(logT, "\uEED3" + activity)
            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityStarted(activity: Activity) {
            CacheDirProvider.instance.info(logT, "\uEED0" + activity)
            callbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            CacheDirProvider.instance.info(logT, "\uEFB5" + activity)
            callbacks.forEach { it.onActivityStopped(activity) }
        }

    }
}
