package app.settings.model

/** The app's domains with each one's state ([states]) and display name ([tabs]); the base of the domain rule map. */
open class AppState {
    val domains: List<String> = ArrayList()
    val states = HashMap<String, String>()
    val tabs = HashMap<String, String>()

    /** The state [domain] has been given, null when it has none. */
    fun isDomainAllowed(domain: String): String? = states[domain]
}
