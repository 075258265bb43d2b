package app.analytics

import android.util.Log

/** Sends analytics events: a named event, with or without parameters. */
object AnalyticsDispatcher {
    private const val TAG = "Analytics"

    /** Sends the event [event] without parameters. */
    @JvmStatic
    fun logInfo(event: String) {
        dispatchEvent(event, null)
    }

    /** Sends the event [event] without parameters (the same as [logInfo]). */
    @JvmStatic
    fun track(event: String) {
        dispatchEvent(event, null)
    }

    /** Sends the event [event] with its [params]. */
    @JvmStatic
    fun dispatchEvent(event: String, params: Map<String, String?>?) {
        Log.i(TAG, if (params.isNullOrEmpty()) event else "$event $params")
    }

    /** Sends the event [event] with its [params] (the same as [dispatchEvent]). */
    @JvmStatic
    fun logEvent(event: String, params: Map<String, String?>?) {
        dispatchEvent(event, params)
    }
}
