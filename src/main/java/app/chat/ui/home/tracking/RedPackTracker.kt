package app.chat.ui.home.tracking

import app.analytics.AnalyticsDispatcher
import support.strings.StringDecoder

/** Reports taps on the packet detail's ranking line, with the percent it showed. */
class RedPackTracker {
    fun track(percent: Float) {
        AnalyticsDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 100), hashMapOf(StringDecoder.decode(byteArrayOf(), 205) to percent.toString()))
    }

    companion object {
        val instance by lazy { RedPackTracker() }
    }
}
