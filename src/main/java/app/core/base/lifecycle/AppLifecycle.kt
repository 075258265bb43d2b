package app.core.base.lifecycle

/** The start-up steps of the app delegate, in the order BaseApplication runs them. */
interface AppLifecycle {
    /** Reads the channel and app config (attachBaseContext). */
    fun fetchChannel()

    /** Logging and debug flags (attachBaseContext, after [fetchChannel]). */
    fun onInit()

    /**
     * SDKs, storage and online config (Application.onCreate). [isFirstLaunch] is true in a
     * process other than the main one: then only the SDK is set up.
     */
    fun onSessionStart(sourceChannel: String, isFirstLaunch: Boolean)
}
