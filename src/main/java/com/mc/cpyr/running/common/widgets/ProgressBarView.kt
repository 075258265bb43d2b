/*
 * Draws a round-capped progress line over a background line of the same stroke width. Colors,
 * stroke width, an optional gradient and the maximum value come from styled attributes read once
 * in init. onMeasure stores the measured width in a private field, which setCurrentProgress uses
 * to turn a value into a pixel length. setCurrentProgress animates from 0 to the target over one
 * second, storing each step in progress and invalidating, so onDraw redraws the progress line to
 * that length.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.text.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import app.animation.AnimatorEndListener
import app.animation.CounterAnimatorListener

class ProgressBarView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private var gradientEnabled = false
    private var backgroundColor = 0
    private var progressColor = 0
    private var strokeWidth = 0f
    private var gradientStartColor = 0
    private var gradientEndColor = 0
    /**
     * Accepted progress values run from 0 to max inclusive; the default is 10000 when the
     * attribute is absent.
     */
    private var max = 10000
    private val backgroundPaint: Paint
    private val progressPaint: Paint
    private var gradient: LinearGradient? = null
    /**
     * A pixel x-coordinate for the end of the filled line, not a value in 0..max; only
     * setCurrentProgress's animation sets it.
     */
    private var progress = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both lines are drawn with a fixed 15px inset
        canvas?.let {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 235),
                StringDecoder.decode(byteArrayOf(), 210) + width
            )
            it.drawLine(
                15f,
                15f,
                width - 15f,
                15f,
                backgroundPaint
            )
        }
        // The gradient is rebuilt on every draw from x=15 to progress, so its colors stretch over
        // the filled length as it grows.
        gradient = LinearGradient(
            15f,
            15f,
            progress,
            15f,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.MIRROR
        )
        // gradientEnabled is only read from attributes, so one branch applies for the whole life
        // of the view.
        if (gradientEnabled) {
            progressPaint.shader = gradient
        } else {
            progressPaint.color = progressColor
        }
        // The line ends 15px before progress; with width 300 and full progress (300), it ends at
        // 285, the same end as the background line.
        canvas?.drawLine(
            15f,
            15f,
            progress - 15f,
            15f,
            progressPaint
        )
    }

    /**
     * The given sizes are used whatever the mode, and the width is kept for converting progress
     * values into pixels.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        this.width = widthSize
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Code in this class reads this property rather than View's own width; it is 0 until the first
     * onMeasure.
     */
    private var width = 0

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView)
        backgroundColor = typedArray.getColor(
            3,
            ContextCompat.getColor(context, com.qq.e.R.color.white)
        )
        progressColor = typedArray.getColor(
            4,
            ContextCompat.getColor(context, com.qq.e.R.color.white)
        )
        // Falls back to 7 pixels when the attribute is absent.
        strokeWidth = typedArray.getDimension(5, 7f)
        gradientStartColor = typedArray.getColor(
            6,
            ContextCompat.getColor(context, com.qq.e.R.color.white)
        )
        gradientEndColor = typedArray.getColor(
            1,
            ContextCompat.getColor(context, com.qq.e.R.color.white)
        )
        gradientEnabled = typedArray.getBoolean(0, false)
        max = typedArray.getInt(2, 10000)
        typedArray.recycle()
        backgroundPaint = Paint().apply {
            color = backgroundColor
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            strokeWidth = this@ProgressBarView.strokeWidth
            isAntiAlias = true
        }

        progressPaint = Paint().apply {
            color = progressColor
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            strokeWidth = this@ProgressBarView.strokeWidth
            isAntiAlias = true
        }
    }

    /**
     * Values below 0 or above max are ignored, and the bar stays unchanged.
     */
    fun setCurrentProgress(progress: Int) {
        if (progress > max) {
            return
        }
        if (progress < 0) {
            return
        }
        val onProgressUpdate: (Int) -> Unit = { progressValue ->
            this@ProgressBarView.progress =
                (width.toFloat() / max).toFloat() * progressValue.toFloat()
            invalidate()
        }
        val onAnimationEnd: () -> Unit = {}
        // Each call animates from 0, so a new target restarts the bar from empty rather than from
        // its current length.
        val valueAnimator =
            ValueAnimator.ofInt(0, progress).apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
                addUpdateListener(CounterAnimatorListener(onProgressUpdate, onAnimationEnd))
                addListener(AnimatorEndListener(onProgressUpdate, onAnimationEnd))
            }
        valueAnimator.start()
    }
}
