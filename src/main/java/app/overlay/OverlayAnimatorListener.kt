/*
 * Forwards animator start and end events to two optional tween listeners and removes the overlay
 * image from its parent when the animation ends.
 */
package app.overlay

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class OverlayAnimatorListener(
    val parent: ViewGroup,
    val overlayView: ImageView?,
    val startListener: ViewTweener.TweenListener?,
    val animator: ValueAnimator?,
    val endListener: ViewTweener.TweenListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Start events go to endListener, while end events go to startListener.
        endListener?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        // The overlay is removed before the listener is told, so the listener sees the parent
        // without it; by Android's Animator contract a cancelled animation also reaches
        // onAnimationEnd.
        parent.removeView(overlayView)
        startListener?.onAnimationEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
