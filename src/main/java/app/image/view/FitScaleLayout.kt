/*
 * Shows its first child at a fixed content size, scaled to the layout's width. onMeasure derives
 * scale from the available width and sizes the layout to keep the content's aspect ratio.
 * onLayout, which runs after measuring and reads that scale, lays the child out at full content
 * size, centered on the padded area, and applies the scale. Outside mode 4, or without positive
 * content dimensions, both passes defer to FrameLayout.
 */
package app.image.view

import android.content.Context
import android.widget.FrameLayout

internal class FitScaleLayout constructor(context: Context) : FrameLayout(context, null, 0) {

    /**
     * The child is scaled to fit only in mode 4.
     */
    @get:JvmName("getFitMode") @set:JvmName("setFitMode")
    var layoutMode: Int = 0

    fun isScalable(): Boolean = this.layoutMode == 4
            && contentWidth > 0
            && contentHeight > 0

    var contentWidth: Int = 0
    var contentHeight: Int = 0
    var scale: Float = 1.0.toFloat()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScalable()) {
            getChildAt(0)?.let {
                val w: Int = right - left
                val h: Int = bottom - top
                // padding stuff
                val raw_w: Int = w - paddingStart - this.paddingEnd
                val raw_h: Int = h - paddingTop - paddingBottom
                // These offsets center the oversized child. In the 0.5 example, dx is 270 and dy
                // is 480, giving bounds -270..810 by -480..1440, which scaling about the child's
                // center shrinks to the visible 540x960.
                val dx: Int = (contentWidth - raw_w) / 2
                val dy: Int = (contentHeight - raw_h) / 2
                val l: Int = paddingStart - dx
                val r: Int = w + dx - this.paddingEnd
                val t: Int = paddingTop - dy
                val b: Int = h + dy - paddingBottom
                it.scaleX = scale
                it.scaleY = scale
                it.layout(l, t, r, b)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScalable()) {
            getChildAt(0)?.let {
                val result_w: Int = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                // With 1080x1920 content and a 540 px width without padding, scale is 0.5 and the
                // measured height is 960.
                scale = (result_w - paddingStart - this.paddingEnd).toFloat() / contentWidth
                val result_h: Int = (contentHeight * scale).toInt() + paddingTop + paddingBottom
                setMeasuredDimension(result_w, result_h)
                // The child is measured at the unscaled content size, and scaling only changes how
                // it is drawn.
                val w1: Int = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY)
                val h1: Int = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
                it.measure(w1, h1)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
