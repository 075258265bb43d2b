/*
 * Click listener that navigates from the fragment's context to a target given by a decoded string;
 * requireContext throws if the fragment is detached.
 */
package app.chat.home.observer

import android.view.View
import app.device.util.navigate
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import support.text.TextCodec

class RedPackShareClickListener(private val redPackFragment: RedPackDetailFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val requireContext = redPackFragment.requireContext()
        navigate(requireContext, TextCodec.decode(byteArrayOf(), 182))
    }
}
