/*
 * Click listener that ignores the clicked view and calls RedPackDetailFragment.reportAndFinish
 * with its fragment and a decoded string.
 */
package app.chat.home.observer

import android.view.View
import app.text.StringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackDetailClickListener(private val redPackFragment: RedPackDetailFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        RedPackDetailFragment.reportAndFinish(redPackFragment, StringDecoder.decode(byteArrayOf(), 100))
    }
}
