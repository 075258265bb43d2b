/*
 * Flies copies of a fixed drawable from one view to another inside a container, one copy per unit
 * of the count argument. Each copy starts at the source view's position and size, measured
 * relative to the container, and is added to the container. A BoundsUpdateListener then moves it
 * toward the destination position over 800 ms, and the animation's end listener removes it again.
 * Copies are staggered by 200 ms through start delays, so all animators are created at once and
 * run one after another.
 */
package app.overlay

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import cn.kandroidzpz.ppctsfun.R
import oo00oooO.oOOO0OO0.ooOOooO0

object ViewFlyAnimator {

    init {
        ooOOooO0.ooooOoO0(byteArrayOf(), 255)
    }

    /** Animates a simple fly from a source view to a destination view, once per count, each started 200 ms after the previous one. */
    fun flyBetween(
        container: ViewGroup?,
        sourceView: View?,
        destinationView: View?,
        duration: Int,
        listener: ViewTweener.TweenListener?
    ) {
        // A count of zero or less logs a warning and creates no animation.
        if (duration <= 0) {
            Log.w(ooOOooO0.ooooOoO0(byteArrayOf(), 182),
                ooOOooO0.ooooOoO0(byteArrayOf(), 67) + duration)
            return
        }
        for (i in 0 until duration) {
            val delay =(i * 200L)
            // Missing views are checked on every iteration, so a null argument logs one warning
            // per copy and adds no copy.
            if (container == null || sourceView == null || destinationView == null) {
                Log.w(
                    oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 218),
                    oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 251) + container
                            + ooOOooO0.ooooOoO0(byteArrayOf(), 146) + sourceView
                            + oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 122) + destinationView
                )
                continue
            }
            if (delay < 0) {
                Log.w(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 231),
                    oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 96) + delay)
                continue
            }

            // Create image copy to animate around.
            val containerLocation = IntArray(2)
            val sourceLocation = IntArray(2)
            val destinationLocation = IntArray(2)
            // Window coordinates of all three views are read so that their differences give
            // positions in the container's own coordinate space; for example, a source at window x
            // 300 in a container at window x 100 starts at x 200.
            container.getLocationInWindow(containerLocation)
            sourceView.getLocationInWindow(sourceLocation)
            destinationView.getLocationInWindow(destinationLocation)
            // Bounds relative to the container.
            val a = ViewTweener.Bounds(
                sourceLocation[0] - containerLocation[0],
                sourceLocation[1] - containerLocation[1],
                sourceView.width,
                sourceView.height
            )
            val b = ViewTweener.Bounds(
                destinationLocation[0] - containerLocation[0],
                destinationLocation[1] - containerLocation[1],
                destinationView.width,
                destinationView.height
            )
            val imageView = ImageView(container.context)
            imageView.setImageResource(R.drawable.l65)
            imageView.x = a.x.toFloat()
            imageView.y = a.y.toFloat()
            // The copy keeps the source size throughout, since the update listener only changes x
            // and y.
            val layoutParams = ViewGroup.LayoutParams(a.w, a.h)
            container.addView(imageView, layoutParams)

            // Create and configure animation.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration =(800)
            animator.repeatCount = 0
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener(BoundsUpdateListener(null, imageView, a, b))
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }
                override fun onAnimationEnd(animator: Animator) {
                    container.removeView(imageView)
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            // With i = 2 the delay is 400 ms, so the third copy starts 400 ms after the first.
            animator.startDelay = delay
            animator.start()
        }
    }


}
