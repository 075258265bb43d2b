package app.shared.core.api

import app.analytics.AnalyticsDispatcher

/** The game pages' statistics: events and page starts, through the app's analytics. */
object AppStatistics {
    @JvmStatic
    fun onEvent(name: String, params: Map<String, String?>) = AnalyticsDispatcher.logEvent(name, params)

    @JvmStatic
    fun onPageStart(page: String) = AnalyticsDispatcher.logInfo(page)
}
