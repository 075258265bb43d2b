package com.mc.cpyr.lib_common.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

/** Builds plain shape drawables (button backgrounds). */
object DrawableLoader {
    /** Direction of a gradient fill. */
    enum class GradientAngle(val orientation: GradientDrawable.Orientation) {
        LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
    }

    class Builder(private val shape: Shape) {
        private var radius = 0f
        private var color: Int? = null
        private var gradient: Pair<GradientAngle, IntArray>? = null

        fun cornerRadius(radius: Float): Builder = radius(radius)

        fun solidColor(color: String): Builder = color(color)

        /** Gradient over colour texts; texts that name no colour (and "") are left out. */
        fun gradientColors(angle: GradientAngle, vararg colors: String): Builder = apply {
            gradient = angle to colors.mapNotNull { runCatching { Color.parseColor(it) }.getOrNull() }.toIntArray()
        }

        /** Gradient over colour resources; -1 stands for none. */
        fun gradientColorRes(angle: GradientAngle, vararg colorRes: Int): Builder = apply {
            val context = app.base.di.holder.AppComponentHolder.baseAppComponent.context()
            gradient = angle to colorRes.filter { it != -1 }.map { androidx.core.content.ContextCompat.getColor(context, it) }.toIntArray()
        }

        fun gradient(angle: GradientAngle, vararg colorRes: Int): Builder = gradientColorRes(angle, *colorRes)

        /** Corner radius in pixels. */
        fun radius(radius: Float): Builder = apply { this.radius = radius }

        /** Fill colour as a colour text (#RRGGBB / #AARRGGBB); a text that names no colour leaves the fill unset. */
        fun color(color: String): Builder = apply { this.color = runCatching { Color.parseColor(color) }.getOrNull() }

        fun build(): Drawable = GradientDrawable().apply {
            shape = this@Builder.shape.value
            cornerRadius = radius
            this@Builder.color?.let { setColor(it) }
            this@Builder.gradient?.let { (angle, colors) ->
                orientation = angle.orientation
                if (colors.size >= 2) setColors(colors) else colors.firstOrNull()?.let { setColor(it) }
            }
        }
    }
}
