/*
 * Runs one float ObjectAnimator on a view for each animate call, with an accelerate-decelerate
 * interpolator. It forwards start, end, cancel and repeat callbacks into the inherited state as
 * AnimationEvent values. Lifecycle pause, resume and cancel act directly on the current animator,
 * and cancel also drops the listener and animator references.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import core.strings.StringDecoder
import androidx.lifecycle.LifecycleOwner as AdSlot
import common.state.MutableValue

class ObjectAnimatorDriver(
    owner: AdSlot,
    onState: (MutableValue<AnimationEvent>) -> Unit
) : BaseAnimationDriver(owner, onState) {
    private var animator: ObjectAnimator? = null
    /**
     * Each callback publishes null instead of an event whenever the driver's animator field is
     * null.
     */
    private var listener: AnimatorListener? = object : AnimatorListener {
        override fun onAnimationStart(animator: Animator) {

            val event = if (this@ObjectAnimatorDriver.animator != null) {
                AnimationEvent.StartEvent(animator)
            } else {
                null
            }

            state.setValue(event)

        }

        // The listener removes itself here, so a finished animator stops reporting to state.
        override fun onAnimationEnd(animator: Animator) {
            val event: AnimationEvent?

            this@ObjectAnimatorDriver.animator?.removeListener(this)

            event = if (this@ObjectAnimatorDriver.animator != null) {
                AnimationEvent.EndEvent(animator)
            } else {
                null
            }

            state.setValue(event)
        }

        override fun onAnimationCancel(animator: Animator) {
            val event = if (this@ObjectAnimatorDriver.animator != null) {
                AnimationEvent.CancelEvent()
            } else {
                null
            }

            state.setValue(event)
        }

        override fun onAnimationRepeat(animator: Animator) {
            val event = if (this@ObjectAnimatorDriver.animator != null) {
                AnimationEvent.RepeatEvent()
            } else {
                null
            }

            state.setValue(event)
        }
    }

    override fun animate(
        view: View,
        duration: Long,
        vararg values: Float
    ) {
        // Each call replaces the previous animator reference without cancelling it.
        animator = ObjectAnimator.ofFloat(
            view,
            StringDecoder.decode(byteArrayOf(), 104),
            *values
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

    /**
     * The animator is cancelled before the fields are cleared, so callbacks fired during that call
     * still see a non-null animator and publish their events instead of null.
     */
    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }
}
