/*
 * Click handler for the purse fragment that records a stop event and then navigates to a route
 * with an argument, using the fragment's context, which throws if the fragment is detached.
 */
package app.purse.click

import android.view.View
import app.net.gate.RouteNavigator
import app.settings.EventTracker
import codec.text.StringDecoder
import com.mc.cpyr.running.module_purse.view.PurseFragment

class PurseEventClick(private val fragment: PurseFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackStop()

        RouteNavigator.navigateWithArg(
            fragment.requireContext(), StringDecoder.decode(byteArrayOf(), 5),
            StringDecoder.decode(byteArrayOf(), 89)
        )
    }
}
