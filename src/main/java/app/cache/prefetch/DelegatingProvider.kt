package app.cache.prefetch

/** Hands the app's calls on to the plugin bridge attached to it; none is attached in this build. */
class DelegatingProvider {
    var bridge: PluginBridge? = null

    fun onPause() {
        bridge?.stop()
    }

    companion object {
        @JvmStatic
        val instance by lazy { DelegatingProvider() }
    }
}
