package app.lib.common.ui.anim.value

import android.animation.ValueAnimator
import app.animation.lifecycle.AnimationEvent
import common.state.MutableValue

/**
 * Told how a value animation goes: start, every frame (with the current value), end, cancel. It is itself the state
 * handler a FloatValueAnimator takes: it follows the animator's events and calls the matching callback.
 */
interface ValueAnimListener : (MutableValue<AnimationEvent>?) -> Unit {
    fun onValueAnimatedStart(valueAnimator: ValueAnimator)

    fun onValueAnimating(valueAnimator: ValueAnimator, num: Float)

    fun onValueAnimatedEnd(valueAnimator: ValueAnimator)

    fun onValueAnimatedCancel(valueAnimator: ValueAnimator)

    override fun invoke(state: MutableValue<AnimationEvent>?) {
        var current: ValueAnimator? = null
        state?.observeForever { event ->
            when (event) {
                is AnimationEvent.StartEvent -> (event.animator as? ValueAnimator)?.let {
                    current = it
                    onValueAnimatedStart(it)
                }
                is AnimationEvent.TaggedEvent -> current?.let { onValueAnimating(it, it.animatedValue as Float) }
                is AnimationEvent.EndEvent -> (event.animator as? ValueAnimator)?.let { onValueAnimatedEnd(it) }
                is AnimationEvent.CancelEvent -> current?.let { onValueAnimatedCancel(it) }
                else -> {}
            }
        }
    }
}
