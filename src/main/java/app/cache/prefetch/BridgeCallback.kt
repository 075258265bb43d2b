package app.cache.prefetch

/** A listener a PluginBridge keeps (addCallback/removeCallback). */
interface BridgeCallback
