/*
 * Holds the analytics agent's settings. A caller fills the mutable Builder, whose defaults are
 * empty or off. The config copies each field once when it is built, so later Builder changes do
 * not reach it.
 */
package app.analytics.agent.core

import app.storage.provider.impl.android.ContextStorage

/** The analytics agent's settings, made with a [Builder]. */
class AgentConfig(builder: Builder) {
    val appId: String = builder.appId
    val autoStart: Boolean = builder.autoStart
    val debugMode: Boolean = builder.debugMode
    val autoTrack: Boolean = builder.autoTrack
    /**
     * Zero makes the agent flush once when it starts and never repost the flush.
     */
    val flushIntervalMs: Long = builder.flushIntervalMs
    val logEnabled: Boolean = builder.logEnabled
    val storage: ContextStorage? = builder.storage
    val encrypt: Boolean = builder.encrypt

    class Builder {
        var appId: String = ""
        var autoStart: Boolean = false
        var debugMode: Boolean = false
        var autoTrack: Boolean = false
        var flushIntervalMs: Long = 0L
        var logEnabled: Boolean = false
        var storage: ContextStorage? = null
        var encrypt: Boolean = false
    }
}
