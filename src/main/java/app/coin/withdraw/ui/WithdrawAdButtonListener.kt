/*
 * Handles the withdraw ad button: it logs the click, shows a splash ad for a decoded placement id,
 * and reacts to each status the ad reports. Ordinals 1 and 3 each log one event, while ordinals 6
 * and 7 log an event and then close the hosting activity.
 */
package app.coin.withdraw.ui

import android.view.View
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.text.StringDecoder
import app.core.codec.TextDecoder
import app.navigation.EventLogger
import app.analytics.AnalyticsDispatcher
import ad.splash.AdSplashHelper

class WithdrawAdButtonListener(val fragment: WithDrawCoinFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 87))
        val pid = TextDecoder.decode(byteArrayOf(), 33)
        AdSplashHelper.showAd(pid, fragment.childFragmentManager) { adStatus ->
            // Ad states are matched by their ordinal
            when (adStatus.ordinal) {
                // Ordinals follow the declaration order of the status enum, so reordering its
                // constants changes which branch runs. Statuses without a branch do nothing.
                1 -> {
                    val value = StringDecoder.decode(byteArrayOf(), 239)
                    EventLogger.log(StringDecoder.decode(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 14), value)
                }
                3 -> {
                    val value = TextDecoder.decode(byteArrayOf(), 249)
                    EventLogger.log(TextDecoder.decode(byteArrayOf(), 196), TextDecoder.decode(byteArrayOf(), 45), value)
                }
                6, 7 -> {
                    val value = TextDecoder.decode(byteArrayOf(), 26)
                    EventLogger.log(StringDecoder.decode(byteArrayOf(), 9), TextDecoder.decode(byteArrayOf(), 45), value)
                    // The log call is issued before the activity is finished, so the event goes
                    // out before the screen closes.
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
