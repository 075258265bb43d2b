/*
 * Linearly interpolates a view's position and size between two bounds, and declares the bounds
 * type and callback interfaces that the overlay animators share.
 */
package app.overlay

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import oo00oooO.oOOO0OO0.ooOOooO0

object ViewTweener {
    init {
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 249)
    }

    // Moves and resizes the view to the fraction c (0..1) of the way from bounds a to bounds b.
    fun interpolateView(view: View, a: Bounds, b: Bounds, c: Float) {
        // Each coordinate is a + (b - a) * c; with a.x 0, b.x 100 and c 0.25 the view goes to x
        // 25, and with c 1 it lands exactly on b.
        val x = a.x + (b.x - a.x) * c
        val y = a.y + (b.y - a.y) * c
        view.setX(x)
        view.setY(y)
        val lp = view.layoutParams
        val w = a.w + (b.w - a.w) * c
        val h = a.h + (b.h - a.h) * c
        // Sizes are truncated to whole pixels, and the layout params are assigned back so the view
        // is laid out again at the new size.
        lp.width = w.toInt()
        lp.height = h.toInt()
        view.layoutParams = lp
    }

    data class Bounds(var x: Int, var y: Int, var w: Int, var h: Int) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 226)).append(x)
                .append(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 68)).append(y)
                .append(ooOOooO0.ooooOoO0(byteArrayOf(), 75)).append(w)
                .append(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 200)).append(h)
            return oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0OOooO(byteArrayOf(-128), 169, builder)
        }
    }
    interface TweenListener {
        fun update(p: Float)
        fun onAnimationStart(animator: Animator)
        fun onAnimationEnd(animator: Animator)
    }
    interface DrawableProvider {
        fun getDrawable(): Drawable
    }
}
