package app.ui.drawable.shape

import android.graphics.drawable.Drawable
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader

/** Shape drawable builder: shape, fill colour text, corner radius in px; [build] makes it (DrawableLoader's). */
class ShapeBuilder {
    private var shape = Shape.RECTANGLE
    private var color = ""
    var cornerRadius = 0f

    fun setShape(shape: Shape) { this.shape = shape }

    fun setColor(color: String) { this.color = color }

    fun build(): Drawable = DrawableLoader.Builder(shape).radius(cornerRadius).color(color).build()
}
