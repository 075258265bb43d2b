package com.widget.countdown

import android.animation.ValueAnimator
import android.widget.TextView

/** Counts [duration] down to nothing in a text view, in whole seconds left. */
class CountdownAnimator {
    var duration = 0L

    var animator: ValueAnimator? = null

    fun start(textView: TextView) {
        animator?.cancel()
        val seconds = ((duration + 999) / 1000).toInt()
        animator = ValueAnimator.ofInt(seconds, 0).apply {
            duration = this@CountdownAnimator.duration
            addUpdateListener { textView.text = it.animatedValue.toString() }
            start()
        }
    }
}
