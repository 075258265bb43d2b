/*
 * Shows each animation frame's current animated value as text in the bound TextView, converting it
 * with toString.
 */
package app.device.util

import android.animation.ValueAnimator
import android.widget.TextView

class AnimatorTextBinder(val view: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue
        val text = animatedValue.toString()
        view.setText(text)
    }

}
