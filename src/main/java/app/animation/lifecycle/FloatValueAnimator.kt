package app.animation.lifecycle

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner as AdSlot
import common.state.MutableValue
import game.loot.rates.AwardSlider

class FloatValueAnimator(component: AdSlot, handler: (MutableValue<AnimationEvent>?) -> Unit) :
    BaseAnimationDriver(
        component, handler
    ) {
    private var animator: ValueAnimator? = null

    /**
     * This function contains common functionality that can be reused by other functions.
     * It attaches an update listener and a lifecycle listener to the ValueAnimator that publish animation events to the state.
     */
    private fun setupListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                state.value = if (animator != null) {
                    val label = AwardSlider.ensureConfig().formatValue(value)
                    AnimationEvent.TaggedEvent(label)
                } else {
                    null
                }
            }
        })

        animator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                state.value = AnimationEvent.StartEvent(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                state.value = AnimationEvent.EndEvent(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * This function starts the animation with a delay, a duration, an interpolator, and one or more float values.
     * @param delay Starting delay of the animation
     * @param duration Duration of the animation
     * @param interpolator Animation interpolator
     * @param values Values to animate between
     */
    fun animateWithDelay(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = delay
        setupListeners()
        animator?.start()
    }

    /**
     * This function starts the animation with a duration and one or more float values.
     * @param duration Duration of the animation
     * @param values Values to animate between
     */
    override fun animate(target: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        setupListeners()
        animator?.start()
    }

    /**
     * This function pauses the animation.
     */
    override fun pause() {
        animator?.pause()
    }

    /**
     * This function resumes the animation.
     */
    override fun resume() {
        animator?.resume()
    }

    /**
     * This function cancels the animation and sets relevant variables to null.
     */
    override fun cancel() {
        animator?.cancel()
        animator = null
    }
}
