package hooks.core.api

/** Receives errors the app catches and reports. */
interface ErrorHandler {
    fun onError(event: String?, ex: Exception?)
}
