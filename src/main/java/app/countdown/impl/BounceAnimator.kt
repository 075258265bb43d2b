/*
 * Moves a view around inside its parent in fixed steps, turning back at each edge, as an endless
 * chain of short animations. bounce works out the next offsets at once, or hands that to a
 * one-shot layout listener if the parent still needs layout. startAnimation then animates to the
 * new offsets, and a BounceAnimatorListener calls bounce again when the set ends. Offsets and
 * directions live in this object, so every view bounced through it shares one position state.
 */
package app.countdown.impl

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import app.codec.DecodeHelper

object BounceAnimator {
    private const val MOVE_STEP = 5
    /**
     * Running totals: each round adds or subtracts MOVE_STEP, and the animators aim at these
     * totals rather than at a per-round change.
     */
    private var offsetX = 0
    private var offsetY = 0
    // directionX: 1 moves right, 0 moves left; directionY: 3 moves down, 2 moves up
    private var directionX = 1
    private var directionY = 3

    /**
     * Runs the same step calculation as bounce, but only after the parent's next layout pass, so
     * its width and height are valid by then.
     */
    private class BounceLayoutListener(
        private val targetView: View,
        private val parentGroup: ViewGroup,
        private val duration: Long
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so the listener fires only once; otherwise every later layout would
            // start another animation chain.
            v.removeOnLayoutChangeListener(this)
            // Example: with the view's x at 0, directionX becomes 1 and offsetX goes from 0 to 5.
            // Once its right edge reaches the parent width, directionX becomes 0 and offsetX drops
            // by 5 each round.
            offsetX = if (targetView.x > 0 && directionX == 1 && (targetView.x + targetView.width <= parentGroup.width)) {
                offsetX + MOVE_STEP
            } else if (targetView.x <= 0) {
                directionX = 1
                offsetX + MOVE_STEP
            } else if (targetView.x + targetView.width >= parentGroup.width) {
                directionX = 0
                offsetX - MOVE_STEP
            } else if (directionX == 0) {
                offsetX - MOVE_STEP
            } else {
                offsetX
            }
            offsetY = if (targetView.y > 0 && directionY == 2 && (targetView.y + targetView.height <= parentGroup.height)) {
                offsetY - MOVE_STEP
            } else if (targetView.y <= 0) {
                directionY = 3
                offsetY + MOVE_STEP
            } else if (targetView.y + targetView.height >= parentGroup.height) {
                directionY = 2
                offsetY - MOVE_STEP
            } else if (directionY == 3) {
                offsetY + MOVE_STEP
            } else {
                offsetY
            }
            startAnimation(BounceAnimator, targetView, parentGroup, offsetX, offsetY, duration)
        }
    }

    /**
     * Animates two view properties, named by decoded keys, to y and x together over the same
     * duration.
     */
    private fun startAnimation(instance: BounceAnimator, view: View, viewGroup: ViewGroup, x: Int, y: Int, duration: Long) {
        val animatorSet = AnimatorSet()
        val offsetYAnimator = ObjectAnimator.ofFloat(view, DecodeHelper.decodeKey(byteArrayOf(), 107), y.toFloat())
        val offsetXAnimator = ObjectAnimator.ofFloat(view, DecodeHelper.decodeKey(byteArrayOf(), 246), x.toFloat())
        offsetXAnimator.setDuration(duration)
        offsetYAnimator.setDuration(duration)
        animatorSet.play(offsetYAnimator)?.with(offsetXAnimator)
        animatorSet.start()
        // The end listener calls bounce again, which keeps the movement going round after round.
        animatorSet.addListener(BounceAnimatorListener(animatorSet, view, viewGroup, duration))
    }

    // Moves the view a step further each round, turning back at the parent's edges; waits for layout first if needed.
    fun bounce(view: View, viewGroup: ViewGroup, duration: Long) {
        val instance = BounceAnimator
        // Before the parent is laid out, or while a layout is pending, its size may not be final,
        // so the step waits for the layout callback.
        if (!viewGroup.isLaidOut || viewGroup.isLayoutRequested) {
            viewGroup.addOnLayoutChangeListener(BounceLayoutListener(view, viewGroup, duration))
        } else {
            offsetX = if (view.x > 0 && directionX == 1 && (view.x + view.width <= viewGroup.width)) {
                offsetX + MOVE_STEP
            } else if (view.x <= 0) {
                directionX = 1
                offsetX + MOVE_STEP
            } else if (view.x + view.width >= viewGroup.width) {
                directionX = 0
                offsetX - MOVE_STEP
            } else if (directionX == 0) {
                offsetX - MOVE_STEP
            } else {
                offsetX
            }
            offsetY = if (view.y > 0 && directionY == 2 && (view.y + view.height <= viewGroup.height)) {
                offsetY - MOVE_STEP
            } else if (view.y <= 0) {
                directionY = 3
                offsetY + MOVE_STEP
            } else if (view.y + view.height >= viewGroup.height) {
                directionY = 2
                offsetY - MOVE_STEP
            } else if (directionY == 3) {
                offsetY + MOVE_STEP
            } else {
                offsetY
            }
            startAnimation(instance, view, viewGroup, offsetX, offsetY, duration)
        }
    }
}
