package app.overlay

import android.animation.ValueAnimator
import android.widget.ImageView

class BoundsUpdateListener(
    val listener: ViewTweener.TweenListener?,
    val imageView: ImageView,
    val a: ViewTweener.Bounds,
    val b: ViewTweener.Bounds
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val v =(valueAnimator.animatedValue as Float)
        listener?.update(v)
        // Only the position is animated here; the size stays as it was added.
        imageView.x = (b.x - a.x) * v + a.x
        imageView.y = (b.y - a.y) * v + a.y
    }
}
