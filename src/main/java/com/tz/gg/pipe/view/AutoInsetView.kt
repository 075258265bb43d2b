/*
 * View that sizes itself to the system window's top inset. The first inset pass with a positive
 * top records all four system insets into systemInsets, logs them when log switch 1 is enabled,
 * and requests a layout. onMeasure then reports the width from the spec as its width and
 * systemInsets.top as its height.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import com.tools.log.config.LogSwitch
import app.base.lib.common.util.log.Logger
import app.text.codec.core.impl.ObfuscatedStrings
import codec.text.StringDecoder

class AutoInsetView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 161)
    }

    /**
     * Filled once and then kept: later inset dispatches are ignored while top is positive. It
     * stays zero until the first dispatch, so the view measures 0 high until then.
     */
    val systemInsets = Rect()

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onApplyWindowInsets(windowInsets: WindowInsets): WindowInsets {
        if (systemInsets.top > 0) {
            return windowInsets
        }
        systemInsets.left = windowInsets.systemWindowInsetLeft
        systemInsets.top = windowInsets.systemWindowInsetTop
        systemInsets.right = windowInsets.systemWindowInsetRight
        systemInsets.bottom = windowInsets.systemWindowInsetBottom

        if (LogSwitch.isEnabled(1)) {
            Logger.log(
                ObfuscatedStrings.decode(byteArrayOf(), 75) + systemInsets +
                        StringDecoder.decode(byteArrayOf(), 132) + hashCode() +
                        ObfuscatedStrings.decode(byteArrayOf(), 235) + windowInsets.isConsumed
            )
        }

        // Re-measures only when the stored top differs from the current height, for example a top
        // of 72 after a measured height of 0.
        if (systemInsets.top != measuredHeight)
            requestLayout()
        return windowInsets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)

        setMeasuredDimension(widthSize, systemInsets.top)
    }
}
