/*
 * Draws a square arc gauge: a full arc across the configured sweep, with a second arc on top whose
 * length follows percentage. The constructor reads angles, colours, stroke divisor and gradient
 * settings. onSizeChanged rebuilds the gradient for the new size, and draw uses all of these each
 * frame. Setting percentage invalidates the view, so the change alone triggers a redraw.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import cn.kandroidzpz.ppctsfun.R

class WalkArcProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    var paint: Paint? = null
    private val defaultWidth = 8

    private var startAngle = 150f
    private var sweepAngle = 240f
    private var progressColor: Int = 0
    private var trackColor: Int = 0
    private var strokeDivisor: Int = 0

    private var arcBounds: RectF? = null
    private var progressGradient: LinearGradient? = null
    private var useGradient: Boolean = false
    private var gradientStartColor: Int = 0
    private var gradientEndColor: Int = 0

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.WalkArcProgressView
        ).apply {
            // Canvas angles run clockwise from the positive x axis, so a start of 150 and a sweep
            // of 240 leave a 120 degree gap centred at the bottom.
            startAngle = getFloat(6, 150f)
            sweepAngle  = getFloat(1, 240f)
            progressColor = getColor(
                0,
                ContextCompat.getColor(context, R.color.n0k)
            )
            trackColor = getColor(
                4,
                ContextCompat.getColor(context, R.color.white)
            )
            strokeDivisor = getInt(5, defaultWidth)
            useGradient = getBoolean(3, false)
            gradientStartColor = getColor(
                7,
                ContextCompat.getColor(context, R.color.white)
            )
            gradientEndColor = getColor(
                2,
                ContextCompat.getColor(context, R.color.white)
            )
            recycle()
        }

        paint = Paint().apply {
            style = Paint.Style.STROKE
        }

        paint?.apply {
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is forced to equal the measured width, so the arc bounds, which are based on the
        // width, fit the view.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The gradient runs vertically from the top edge to the bottom edge at x = width and
        // mirrors beyond both ends.
        progressGradient = LinearGradient(
            width.toFloat(),
            0f,
            width.toFloat(),
            height.toFloat(),
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.MIRROR
        )
    }


    /**
     * Keep preserves the setter when code shrinking removes or renames members.
     */
    @set:Keep
    var percentage: Float = 0f
        set(value) {
            field = value
            invalidate()
        }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        paint?.apply {

            val radius = width / 2
            // Integer division: width 300 with divisor 8 gives radius 150 and stroke 18.
            val strokeWidth = radius / strokeDivisor

            // Cleared so that the gradient from the previous frame's second arc does not tint the
            // full arc.
            shader = null

            this.strokeWidth = strokeWidth.toFloat()
            color = progressColor

            val centreX = width / 2
            val centreY = height / 2
            val bottom = height

            // Bounds are built on the first draw only and reused afterwards. With radius 150 and
            // stroke 18 they span 9 to 291.
            if (arcBounds == null) {
                // inset the arc by half the stroke so it stays inside the view
                val halfStroke = strokeWidth / 2
                val left1 = halfStroke.toFloat()
                val left2 = (radius * 2 - halfStroke).toFloat()
                arcBounds = RectF(left1, left1, left2, left2)
            }
            canvas?.drawArc(arcBounds!!, startAngle, sweepAngle, false, paint!!)

            // When set, the shader overrides the paint colour; otherwise trackColor paints the
            // second arc.
            if(useGradient){
                shader = progressGradient
            }
            else{
                color = trackColor
            }

            // percentage is treated as a value out of 100: with a 240 degree sweep, 50 draws 120
            // degrees from startAngle.
            canvas?.drawArc(arcBounds!!, startAngle, (sweepAngle/100f)*percentage , false, paint!!)
        }
    }

}
