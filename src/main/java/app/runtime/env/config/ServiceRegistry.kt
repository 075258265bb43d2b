package app.runtime.env.config

import java.util.concurrent.ConcurrentHashMap

/** Services by name: registered by their owners, looked up by name. */
class ServiceRegistry {
    private val services = ConcurrentHashMap<String, Any>()

    fun register(name: String, service: Any) {
        services[name] = service
    }

    fun get(name: String): Any? = services[name]

    companion object {
        @JvmField
        val shared = ServiceRegistry()
    }
}
