package app.navigation

interface EventLogger {
    fun logEvent(eventName: String, parameters: Map<String, String?>)
    fun logInfo(message: String)

    companion object {
        /** One event through the app's analytics. */
        fun logEvent(eventName: String, parameters: Map<String, String?>) =
            app.analytics.AnalyticsDispatcher.dispatchEvent(eventName, parameters)

        /** One event with one parameter, through the app's analytics. */
        fun log(event: String, key: String, value: String) =
            app.analytics.AnalyticsDispatcher.dispatchEvent(event, mapOf(key to value))
    }
}
