/*
 * LiveData observer that, when StringMatcher.matches accepts the value, swaps the hint bubble for
 * a fresh one at fixed dp offsets, and otherwise hides it.
 */
package app.chat.home.observer

import app.text.compare.StringMatcher
import app.util2.dpToPx
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import support.livedata.LiveObserver

class RedPackVisibilityObserver<T>(private val redPackFragment: RedPackDetailFragment) :
    LiveObserver<T> {
    override fun onChanged(aBoolean: T?) {
        if (StringMatcher.matches(byteArrayOf(), 87, aBoolean as Boolean?)) {
            redPackFragment.awardState.hideBubble(redPackFragment.rootView)
            // Hiding first keeps the old bubble from staying on screen once rootView is
            // overwritten by the new one.
            redPackFragment.rootView = redPackFragment.awardState.showBubble(
                redPackFragment.binding.contentLayout,
                redPackFragment.binding.hintText,
                (-30.0f).dpToPx, 10.0f.dpToPx, 50.0f.dpToPx
            )
        } else {
            redPackFragment.awardState.hideBubble(redPackFragment.rootView)
        }
    }
}
