/*
 * When the popularity animation ends, publishes a new random PrimitiveBundle to the
 * HomeViewModel's liveItems. It also stores the same value as JSON in PrefsStore. The other
 * animator callbacks do nothing.
 */
package app.chat.home.observer

import android.animation.Animator
import app.device.util.PrefsStore
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.PrimitiveBundle
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.PopularityFragment
import kotlin.random.Random

class PopularityAnimatorListener(
    val fragment: PopularityFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        val viewModel = fragment.getViewModel() as HomeViewModel
        val newValue = PrimitiveBundle(
            true,
            Random.nextInt(500, 700) + 200,
            System.currentTimeMillis(),
            Random.nextDouble(82.0, 96.99)
        )
        viewModel.liveItems.value = newValue
        // Persist the new value as JSON under the view model's key
        PrefsStore.putString(
            viewModel.logTag,
            Gson().toJson(newValue)
        )
    }
}
