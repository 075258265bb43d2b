/*
 * Sends one named analytics event through AnalyticsDispatcher, putting the given name into a
 * one-entry parameter map under a decoded key.
 */
package app.analytics2

import android.content.Context
import app.analytics.AnalyticsDispatcher
import app.base.di.holder.AppComponentHolder
import lib.collections.Map2
import lib.strings.StringDecoder

object EventReporter {

    private fun getContext(): Context {
        val appComponent = AppComponentHolder.baseAppComponent
        return appComponent.appContext()
    }

    /**
     * Each call builds its own map, so separate calls never share parameters.
     */
    fun reportEvent(name: String) {
        val params = Map2<String, String>()
        params[StringDecoder.decode(byteArrayOf(), 161)] = name
        AnalyticsDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 128), params)
        params.clear()
    }
}
