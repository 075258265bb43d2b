package app.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.media.item.Marker
import app.ads.config.helper.ConfigHelper
import util.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        // KEEP CREATION LATER, Lazy createn when start use i
        private val instanceHolder = lazy { ForegroundTracker() }

        // Public access:
        val instance: ForegroundTracker by instanceHolder

        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 141)
        }
    }

    var foreground: AtomicBoolean = AtomicBoolean(false)

    // check only ONE time foreground the application
    override fun onActivityResumed(activity: Activity) {
        if (!foreground.get() && activity is Marker) {
            foreground.set(true)
            ConfigHelper.initAds()
        }

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
