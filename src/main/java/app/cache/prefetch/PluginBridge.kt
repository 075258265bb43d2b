/*
 * Defines a plugin's contract: its identity and enabled flag, a Sentinels channel, start, attach
 * and stop calls, intent handling, and callback registration.
 */
package app.cache.prefetch

import android.content.Context
import android.content.Intent

interface PluginBridge {
    val name: String
    val version: String
    val isEnabled: Boolean

    fun getChannel(): Sentinels

    fun start()

    fun attach(context: Context)

    fun stop()

    fun handleIntent(context: Context, intent: Intent)

    fun onReceive(context: Context, intent: Intent)

    fun addCallback(callback: BridgeCallback)

    fun removeCallback(callback: BridgeCallback)
}
