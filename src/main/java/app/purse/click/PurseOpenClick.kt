/*
 * Click handler for the purse fragment that records a share event and then opens a route with an
 * argument; requireContext throws if the fragment is not attached.
 */
package app.purse.click

import android.view.View
import app.net.gate.RouteNavigator
import app.settings.EventTracker
import app.text.TextDecoder
import codec.text.StringDecoder
import com.mc.cpyr.running.module_purse.view.PurseFragment

class PurseOpenClick(private val fragment: PurseFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackShare()
        RouteNavigator.navigateWithArg(
            fragment.requireContext(), TextDecoder.decode(byteArrayOf(), 0),
            StringDecoder.decode(byteArrayOf(), 28)
        )
    }

}
