/*
 * Sends one analytics event through AnalyticsDispatcher.logEvent, with five string parameters
 * taken from the flow, status, ad unit, source and scene arguments. The object is its own
 * singleton, and instance returns it.
 */
package app.cache.mmkv

import android.content.Context
import app.analytics.AnalyticsDispatcher
import app.base.di.baseAppComponent
import app.crypt.text.decodeText

object EventReporter {
    private val context: Context get() = baseAppComponent.context()

    /** Itself, as callers reach it through `instance`. */
    val instance: EventReporter get() = this

    fun report(flow: String, status: String, adUnit: String, source: String, scene: String) {
        // Each call builds its own map, so separate reports never share parameter entries.
        val params = oo00oooO.oO0o0oO0.oOoOo0<String, String>()
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 245), flow)
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 70), status)
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 42), adUnit)
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 152), source)
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 59), scene)
        AnalyticsDispatcher.logEvent(decodeText(byteArrayOf(), 11), params)
        params.clear()
    }
}
