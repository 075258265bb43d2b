package app.core.sdk

/** Feature flags by number, as the app component hands them out. */
interface FeatureFlags {
    fun isAllowed(flag: Int): Boolean
    fun isReady(flag: Int): Boolean
    fun isEnabled(flag: Int): Boolean
    fun isActive(flag: Int): Boolean
}
