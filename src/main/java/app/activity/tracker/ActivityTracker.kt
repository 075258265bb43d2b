/*
 * Tracks live activities through lifecycle callbacks and finishes them when the app goes to the
 * background. Creation and destruction add and remove weak keys, while start and stop calls keep a
 * count that drives the background flag: a stop that brings the count to zero sets it, and a
 * resume clears it. On that transition, if both the lazily read feature flag and
 * finishOnBackground hold, finishActivities closes the tracked activities it does not skip. None
 * of this runs until register is called with the Application.
 */
package app.activity.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import base.core.util.delegates.LazyFactory
import app.config.feature.flags.AppProvider
import app.framework.base.core.keepalive.KeepAliveActivity
import app.base.lib.common.util.log.Logger
import app.util.text.codec.impl.TextDecoder
import strings.codec.StringDecoder

/**
 * Tracker for all activities. Activities are kept as weak keys and are finished
 * once the app goes to background.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * The single instance is built on the first getInstance call.
         */
        private val instance: Lazy<ActivityTracker> = LazyFactory.create { ActivityTracker() }

        init {
            StringDecoder.decode(byteArrayOf(), 104)
        }

        fun getInstance() = instance.value
    }

    /**
     * Holds the number of starts minus stops, so zero means no activity is started.
     */
    private var startedCount = 0
    /**
     * Set on the stop that brings the count to zero, so later stops do not finish activities again
     * until a resume clears it.
     */
    private var inBackground = false
    /**
     * Weak keys let an activity be collected without a destroy callback removing it, and each
     * value is the activity's simple class name.
     */
    private val activities = WeakHashMap<Activity, String>(16)
    /**
     * Read once, on the first background transition, and cached after that.
     */
    private val featureEnabled : Lazy<Boolean> = LazyFactory.create {
        AppProvider.isAutoFinishEnabled()
    }

    @Volatile
    var finishOnBackground = true

    /** The Activities created and not yet destroyed. */
    val createdActivities: List<Activity>
        get() = activities.keys.toList()

    /** A task the app delegate runs once start-up has settled (3 s after it). */
    @JvmField
    var pendingTask: Runnable = Runnable { }

    fun register(application: Application) {
        // Unregistering first means repeated register calls leave one callback, so each start or
        // stop is counted only once.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        ++startedCount
    }

    override fun onActivityStopped(activity: Activity) {
        --startedCount
        // For example, with two activities started, one stop leaves the count at 1 and returns
        // here.
        if (inBackground || startedCount != 0) return // no auto finish while any activity is still started

        inBackground = true
        Logger.tag(TextDecoder.decode(byteArrayOf(), 203)).debug(StringDecoder.decode(byteArrayOf(), 210))
        Logger.tag(StringDecoder.decode(byteArrayOf(), 120)).debug(
            TextDecoder.decode(byteArrayOf(), 99) + featureEnabled.value +
                StringDecoder.decode(byteArrayOf(), 0) + finishOnBackground
        )
        if (!featureEnabled.value || !finishOnBackground) return

        finishActivities(true)
    }

    fun finishActivities(fromBackground: Boolean){
        // This is a live view of the weak map's keys.
        val refs: Set<Activity> = activities.keys
        Logger.tag(TextDecoder.decode(byteArrayOf(), 155)).debug(StringDecoder.decode(byteArrayOf(), 4) + refs.size)

        if (refs.isEmpty()) return

        // Copying to a list keeps the loop from iterating the live key set while finish or garbage
        // collection changes the map.
        for (activity in refs.toList()) run finish@{
            // skip keep-alive activities when finishing from background
            if (fromBackground && activity is KeepAliveActivity) {
                Logger.tag(StringDecoder.decode(byteArrayOf(), 34)).debug(TextDecoder.decode(byteArrayOf(), 197) + activity)
                return@finish
            }

            // skip IBase activities that are not IOutApp
            if ((activity is IBase) && (activity !is IOutApp)) return@finish

            Logger.tag(StringDecoder.decode(byteArrayOf(), 159)).info(TextDecoder.decode(byteArrayOf(), 90) + activity.javaClass.name)
            activity.finish()
            // Passing 0 and 0 turns off the transition animation for the finish.
            activity.overridePendingTransition(0,0)
        }

       // When the provider asks for it, the calling thread is blocked for 500 ms after the finish
       // calls, and an interrupt only ends the wait early.
       if (AppProvider.shouldWaitAfterFinish()) {
           Logger.tag(TextDecoder.decode(byteArrayOf(), 78)).debug(StringDecoder.decode(byteArrayOf(), 117))
           try {
               Thread.sleep(500)
           } catch (ignore: InterruptedException) {
           }

       }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
