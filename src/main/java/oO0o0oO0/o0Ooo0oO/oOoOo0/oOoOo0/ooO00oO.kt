package oO0o0oO0.o0Ooo0oO.oOoOo0.oOoOo0

import android.graphics.drawable.Drawable
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader

/** Shape drawable builder: shape, fill colour text, corner radius in px ([oOoOo0_4]); [oOoOo0] builds it. */
class ooO00oO {
    private var shape = Shape.RECTANGLE
    private var color = ""
    var oOoOo0_4 = 0f

    fun oO0o0oO0(shape: Shape) = apply { this.shape = shape }

    fun o0o0OOO0(color: String) = apply { this.color = color }

    fun oOoOo0(): Drawable = DrawableLoader.Builder(shape).radius(oOoOo0_4).color(color).build()
}
