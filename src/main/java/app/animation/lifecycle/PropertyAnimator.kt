/*
 * Runs one ObjectAnimator on a view property and writes its lifecycle to the inherited state as
 * AnimationEvent values. animate builds and starts a new animator with the shared listener, pause
 * and resume forward to it, and cancel stops it and drops both references. The listener publishes
 * null instead of an event once animator is null.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.text.codec.StringCipher
import androidx.lifecycle.LifecycleOwner as AdSlot
import common.state.MutableValue

class PropertyAnimator(component: AdSlot, handler: (MutableValue<AnimationEvent>?) -> Unit) :
    BaseAnimationDriver(
        component, handler
    ) {
    private var animator: ObjectAnimator? = null

    /*
      Animator listener that publishes the animation events to the state while the animator is alive.
    */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            state.value = if (animator != null) AnimationEvent.StartEvent(animation) else null
        }

        override fun onAnimationEnd(animation: Animator) {
            // Detaches itself from this animator when it ends; the next animate call attaches it
            // to the new animator.
            animator?.removeListener(this)
            state.value = if (animator != null) AnimationEvent.EndEvent(animation) else null
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.value = if (animator != null) AnimationEvent.RepeatEvent() else null
        }

        override fun onAnimationCancel(animation: Animator) {
            state.value = if (animator != null) AnimationEvent.CancelEvent() else null
        }
    }

    /**
     * Each call replaces the animator reference; with values 0f, 1f the property runs from 0 to 1
     * over duration milliseconds.
     */
    override fun animate(target: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofFloat(
            target, StringCipher.decode(byteArrayOf(), 21), *values
        )
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        // Cancelling before clearing animator lets the listener still publish CancelEvent.
        animator?.cancel()
        listener = null
        animator = null
    }
}
