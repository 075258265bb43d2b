package com.mc.cpyr.lib_common.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

/** Builds plain shape drawables (button backgrounds). */
object DrawableLoader {
    class Builder(private val shape: Shape) {
        private var radius = 0f
        private var color: Int? = null

        /** Corner radius in pixels. */
        fun radius(radius: Float): Builder = apply { this.radius = radius }

        /** Fill colour as a colour text (#RRGGBB / #AARRGGBB); a text that names no colour leaves the fill unset. */
        fun color(color: String): Builder = apply { this.color = runCatching { Color.parseColor(color) }.getOrNull() }

        fun build(): Drawable = GradientDrawable().apply {
            shape = this@Builder.shape.value
            cornerRadius = radius
            this@Builder.color?.let { setColor(it) }
        }
    }
}
