/*
 * Sends fixed info-level analytics messages for screen enter, screen exit, ad show and ad click.
 * Each message is produced at call time by passing an empty byte array and a number to a decoder;
 * screen enter uses StringCipher and the other three use StringDecoder.
 */
package app.kvstore

import android.content.Context
import app.analytics.AnalyticsDispatcher
import app.base.di.baseAppComponent
import app.strings.StringCipher
import support.text.StringDecoder

object EventTracker {

    /**
     * Looked up from the app component on each access rather than stored.
     */
    private val context: Context
        get() = baseAppComponent.context()

    fun logScreenEnter() {
        AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 240))
    }

    fun logScreenExit() {
        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 96))
    }

    fun logAdShow() {
        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 59))
    }

    fun logAdClick() {
        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 115))
    }
}
