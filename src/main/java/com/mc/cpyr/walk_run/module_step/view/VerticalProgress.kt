package com.mc.cpyr.walk_run.module_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A vertical progress bar of the step-day list: a bar filled from the bottom up to [pro] of [maxPro], in the
 * colour resource [color]. Callers set the values and then invalidate.
 */
class VerticalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Colour resource of the filled part. */
    var color: Int = android.R.color.white

    /** Current progress, 0..[maxPro]. */
    var pro: Int = 0

    val maxPro: Int = 100

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val value = pro.coerceIn(0, maxPro)
        if (value == 0 || width == 0 || height == 0) return
        paint.color = ContextCompat.getColor(context, color)
        val top = height - height * value / maxPro.toFloat()
        rect.set(0f, top, width.toFloat(), height.toFloat())
        val radius = width / 2f
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
