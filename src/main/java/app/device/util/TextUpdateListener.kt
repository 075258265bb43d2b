package app.device.util

import android.animation.ValueAnimator
import android.widget.TextView

/** Shows an animator's current value in [textView]. */
class TextUpdateListener(private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.text = animation.animatedValue.toString()
    }
}
