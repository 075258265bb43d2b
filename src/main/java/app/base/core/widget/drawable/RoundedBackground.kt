package app.base.core.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle filled with [color], its corners rounded by [setRadius] (pixels). */
class RoundedBackground(context: Context?, color: Int) : GradientDrawable() {
    init {
        shape = RECTANGLE
        setColor(color)
    }

    fun setRadius(radiusPx: Int) {
        cornerRadius = radiusPx.toFloat()
    }
}
