/*
 * Keeps the bounce loop going: when the animator set finishes, it drops its listeners and asks
 * BounceAnimator for the next step. The start, cancel and repeat callbacks do nothing.
 */
package app.countdown.impl

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup

class BounceAnimatorListener(
    private val animatorSet: AnimatorSet,
    private val target: View,
    private val parent: ViewGroup,
    private val duration: Long
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Clearing the listeners first stops this set from calling bounce a second time.
        animatorSet.removeAllListeners()
        BounceAnimator.bounce(target, parent, duration)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
