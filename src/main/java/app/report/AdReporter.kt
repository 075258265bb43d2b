package app.report

import app.analytics.AnalyticsDispatcher

/** Reports an ad event: [event] with one parameter, [key] = [value]. */
object AdReporter {
    @JvmStatic
    fun report(event: String, key: String, value: String?) {
        AnalyticsDispatcher.dispatchEvent(event, mapOf(key to value))
    }
}
