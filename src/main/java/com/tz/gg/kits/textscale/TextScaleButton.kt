/*
 * Button whose text size follows a shared zoom scale: its TextSizeScaler observes the scale while
 * the view is attached and stops on detach, and setBaseTextSize stores a base size in sp and
 * applies it times the current scale.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.ui.autosize.TextSizeScaler
import app.zoom.viewmodel.ZoomViewModel

class TextScaleButton(
    context: Context,
    attrs: AttributeSet?
) : androidx.appcompat.widget.AppCompatButton(context, attrs, 0) {

    val textScaler = TextSizeScaler(this, context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            textScaler.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            ZoomViewModel.instance.zoomScale.removeObserver(textScaler.scaleObserver)
        }
    }

    /**
     * Example: a size of 14 with a scale of 1.5 sets 21 sp at once.
     */
    fun setBaseTextSize(size: Float) {
        textScaler.minTextSize = size
        textScaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textScaler.scale)
    }
}
