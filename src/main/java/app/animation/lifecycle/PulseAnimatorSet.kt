/*
 * Runs two ObjectAnimators together on the same view inside one AnimatorSet, each repeating
 * without end, and writes the set's lifecycle to the inherited state as AnimationEvent values.
 * animate builds and starts a new set, pause and resume forward to it, and cancel stops it and
 * drops both the set and the listener. The listener publishes null instead of an event once
 * animatorSet is null.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.text.codec.StringCipher
import androidx.lifecycle.LifecycleOwner as AdSlot
import common.state.MutableValue

class PulseAnimatorSet(component: AdSlot, handler: (MutableValue<AnimationEvent>?) -> Unit) :
    BaseAnimationDriver(
        component, handler
    ) {
    private var animatorSet: AnimatorSet? = null

    /*
  Animator listener that publishes the animation events to the state while the set is alive.
   */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            state.value = if (animatorSet != null) AnimationEvent.StartEvent(animation) else null
        }

        override fun onAnimationEnd(animation: Animator) {
            state.value = if (animatorSet != null) AnimationEvent.EndEvent(animation) else null
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.value = if (animatorSet != null) AnimationEvent.RepeatEvent() else null
        }

        override fun onAnimationCancel(animation: Animator) {
            state.value = if (animatorSet != null) AnimationEvent.CancelEvent() else null
        }
    }

    /**
     * Both animators get the same values, for example 1f, 1.2f, 1f, applied to the two property
     * names returned by StringCipher.decode.
     */
    override fun animate(target: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(
            target, StringCipher.decode(byteArrayOf(), 195), *values
        )

        val secondAnimator = ObjectAnimator.ofFloat(
            target, StringCipher.decode(byteArrayOf(), 0), *values
        )

        animatorSet?.addListener(listener)
        // Setting duration and interpolator on the set applies them to both children, so each
        // repeat cycle lasts duration milliseconds.
        animatorSet?.duration = duration
        // Because of the infinite repeats, the set never ends by itself, so EndEvent arrives only
        // after cancel.
        firstAnimator?.repeatCount = ValueAnimator.INFINITE
        firstAnimator?.repeatMode = ValueAnimator.RESTART
        secondAnimator?.repeatCount = ValueAnimator.INFINITE
        secondAnimator?.repeatMode = ValueAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun cancel() {
        // Cancelling before clearing animatorSet lets the listener still publish CancelEvent.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }
}
