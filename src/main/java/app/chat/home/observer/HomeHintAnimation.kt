/*
 * Plays a hint animation within the home fragment. It makes the hint view visible, then runs the
 * fragment's shared value animator from fromValue to toValue over one second. The animator's
 * updates go to a TextUpdateListener on the badge view. A listener attached to the hint view hides
 * it again when that animation ends or is cancelled.
 */
package app.chat.home.observer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.device.util.TextUpdateListener
import kotlinx.coroutines.CoroutineScope
import oo00oooO.o0OO00oo.O0000O

class HomeHintAnimation(
    private val host: PairRangeLauncher,
    private val fromValue: Int,
    private val toValue: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 在 HomeFragment 的生命周期内执行提示动画
        host.fragment.O0000O {
            val binding = host.fragment.binding.hintView
            binding.visibility = View.VISIBLE

            host.fragment.valueAnimManager.animator.apply {
                setIntValues(fromValue, toValue)
                // The animator is shared through valueAnimManager, so earlier update listeners are
                // removed first to stop them from also receiving these values.
                removeAllUpdateListeners()
                addUpdateListener(TextUpdateListener(host.fragment.binding.badgeView))
                duration = 1000
                interpolator = AccelerateInterpolator()
                start()
            }

            // Both end paths hide the hint view, so a cancelled run does not leave it showing.
            val listener = object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    host.fragment.binding.hintView.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    host.fragment.binding.hintView.visibility = View.GONE
                }
            }

            binding.addAnimatorListener(listener)
            host.fragment.binding.hintView.o00oOo0O()
        }
    }
}
