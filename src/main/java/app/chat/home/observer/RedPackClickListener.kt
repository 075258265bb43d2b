/*
 * On each click, tracks the fragment's current percent through the shared RedPackTracker instance
 * and then navigates from the fragment's context.
 */
package app.chat.home.observer

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import app.device.util.navigate
import app.chat.ui.home.tracking.RedPackTracker
import app.core.security.text.StringCodec

internal class RedPackClickListener(private val fragment: RedPackDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        RedPackTracker.instance.track(fragment.percent)
        // Tracking has already run by this point, so if requireContext throws on a detached
        // fragment, the click is counted anyway.
        navigate(fragment.requireContext(), StringCodec.decode(byteArrayOf(), 1))
    }
}
