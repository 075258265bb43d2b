package app.coin.withdraw.ui

import android.view.View
import app.net.gate.RouteNavigator
import app.settings.EventTracker
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.core.codec.TextDecoder

/**
 * Records a button click and then sends the hosting activity to a route given by a decoded string.
 */
class WithdrawRuleClickListener(val fragment: WithDrawCoinFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventTracker.trackButtonClick()
        // requireActivity throws if the fragment is not attached when the click arrives.
        val context = fragment.requireActivity()
        RouteNavigator.navigateTo(context, TextDecoder.decode(byteArrayOf(), 94))
    }
}
