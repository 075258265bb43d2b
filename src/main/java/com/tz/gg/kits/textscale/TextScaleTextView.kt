/*
 * Text view counterpart of the scaling button, with the same attach, detach and base-size logic
 * plus a log entry on each attach and detach. The scaler subscribes to the zoom scale only outside
 * edit mode. Detaching removes its scaleObserver from ZoomViewModel.instance.zoomScale, so a view
 * that is off screen gets no more scale changes.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.nav.log.NavLog
import app.ui.autosize.TextSizeScaler
import app.zoom.viewmodel.ZoomViewModel
import app.text.codec.core.impl.ObfuscatedStrings
import codec.text.StringDecoder

class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 31)
    }

    val textScaler = TextSizeScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        NavLog.log(
            ObfuscatedStrings.decode(byteArrayOf(), 117),
            StringDecoder.decode(byteArrayOf(), 80)
        )
        if (!isInEditMode) {
            textScaler.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NavLog.log(
            StringDecoder.decode(byteArrayOf(), 177),
            StringDecoder.decode(byteArrayOf(), 107)
        )
        // Guarded like the attach path, so edit-mode previews never touch the shared ZoomViewModel
        // instance.
        if (!isInEditMode) {
            ZoomViewModel.instance.zoomScale.removeObserver(textScaler.scaleObserver)
        }
    }

    fun setBaseTextSize(size: Float) {
        textScaler.minTextSize = size
        textScaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textScaler.scale)
    }
}
