package app.navigation

interface EventLogger {
    fun logEvent(eventName: String, parameters: Map<String, String?>)
    fun logInfo(message: String)
}
