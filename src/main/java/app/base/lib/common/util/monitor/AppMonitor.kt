package app.base.lib.common.util.monitor

import android.app.Application

/** Watches the running app; set up once at start-up. */
object AppMonitor {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    var debugMode: Boolean = false

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
