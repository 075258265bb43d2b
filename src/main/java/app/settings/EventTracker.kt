/*
 * Sends analytics events: each track method decodes one constant name and passes it to
 * AnalyticsDispatcher.logInfo, while onEvent forwards a caller-supplied name unchanged. The
 * methods share no state and need no call order.
 */
package app.settings

import android.content.Context
import app.analytics.AnalyticsDispatcher
import app.base.di.holder.AppComponentHolder
import app.crypto.StringDecoder
import lib.codec.ByteArrayDecoder

object EventTracker {

    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    fun trackStart() {

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 184))
    }

    fun trackPageOpen() {

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 222))
    }

    fun trackPageClose() {

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 249))
    }

    fun trackDialogShow() {

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 108))
    }

    fun trackButtonClick() {

        // This method, trackExposure and trackClose decode with ByteArrayDecoder rather than
        // StringDecoder, so editing an event name means changing the matching decoder call.
        AnalyticsDispatcher.logInfo(ByteArrayDecoder.decode(byteArrayOf(), 122))
    }

    fun trackExposure() {

        AnalyticsDispatcher.logInfo(ByteArrayDecoder.decode(byteArrayOf(), 195))
    }

    fun trackResume() {

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 142))
    }

    fun trackStop() {

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 94))
    }

    fun trackBack() {

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 71))
    }

    fun trackShare() {

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 165))
    }

    fun trackClose() {

        AnalyticsDispatcher.logInfo(ByteArrayDecoder.decode(byteArrayOf(), 219))
    }

    /** An event of the walk card, under its name. */
    fun onEvent(event: String) = AnalyticsDispatcher.logInfo(event)
}
