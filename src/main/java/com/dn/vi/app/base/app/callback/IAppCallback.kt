package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A start-up participant of the Application: BaseApplication creates every callback named in the
 * manifest's meta-data and runs them in the order of [getPriority] (highest first).
 */
interface IAppCallback {
    /** Order among the callbacks: a higher priority runs earlier. */
    fun getPriority(): Int

    /** Whether [onCreate] may run off the main thread. */
    fun isAsyncInit(): Boolean = false

    /** A disabled callback is not run. */
    fun isEnabled(): Boolean = true

    fun onAttachBaseContext(application: Application, context: Context) {}

    fun onCreate(application: Application)

    fun onStart(application: Application) {}

    fun onTerminate(application: Application) {}

    fun onLowMemory(application: Application) {}

    fun onTrimMemory(application: Application, level: Int) {}
}
