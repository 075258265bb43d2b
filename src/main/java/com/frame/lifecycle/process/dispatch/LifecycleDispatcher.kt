package com.frame.lifecycle.process.dispatch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.di.holder.AppComponentHolder

/** Tells its listeners when the app comes to the foreground (true) or goes to the background (false). */
object LifecycleDispatcher {
    private val instance by lazy {
        Tracker().also { AppComponentHolder.baseAppComponent.application().registerActivityLifecycleCallbacks(it) }
    }

    @JvmStatic
    fun getTracker(): Tracker = instance

    class Tracker : Application.ActivityLifecycleCallbacks {
        private val listeners = mutableListOf<(Boolean) -> Boolean>()
        private var started = 0

        /** A listener answers whether it handled the change; the first that does ends the dispatch. */
        fun addListener(listener: (Boolean) -> Boolean) {
            listeners += listener
        }

        private fun dispatch(foreground: Boolean) {
            listeners.toList().any { it(foreground) }
        }

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0) dispatch(true)
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) dispatch(false)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
