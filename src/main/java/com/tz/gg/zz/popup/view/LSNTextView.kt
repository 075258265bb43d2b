/*
 * Provides a text view that shows the AppProxy lsn joined by a dash to 1 or 0 from readBoolFlag.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.analytics.AppProxy
import app.text.codec.util.strings.TextDecoder

class LSNTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    init {
        AppProxy.instance.let {
            // For example, an lsn of 42 with the flag true gives 42-1.
            text = "${it.getLsn()}-${if (it.readBoolFlag()) 1 else 0}"
            val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 74))
            setTextColor(color)
        }
    }
}
