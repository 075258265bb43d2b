package app.core.lib.common.util.anim

import android.animation.TimeInterpolator
import androidx.lifecycle.LifecycleOwner
import app.animation.lifecycle.FloatValueAnimator

/** A float animation whose events [handler] observes: the app's [FloatValueAnimator] under the scratch page's names. */
class ValueAnimation(owner: LifecycleOwner, handler: (Any) -> Any) {
    private val animator = FloatValueAnimator(owner) { handler(it!!) }

    fun start(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) =
        animator.animateWithDelay(delay, duration, interpolator, *values)
}
