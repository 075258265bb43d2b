package app.clock.main.ui

import cn.kandroidzpz.ppctsfun.R

/** Attribute sets of the app's custom views. */
object Styleables {
    /** A scaled text view's attributes: index 0 is its smallest text size (a dimension). */
    @JvmField
    val ScaledText: IntArray = R.styleable.ScaledText
}
