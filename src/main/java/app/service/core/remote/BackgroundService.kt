package app.service.core.remote

/** A service the app starts once the analytics agent has started (looked up in ServiceRegistry). */
interface BackgroundService {
    fun start()
}
