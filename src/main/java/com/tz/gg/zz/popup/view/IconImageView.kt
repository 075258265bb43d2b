/*
 * Provides a shapeable image view that decides its visibility once, during construction, from a
 * stored session value. When that value is empty or equals a decoded expected string, the view
 * shows the application's own icon; otherwise it is removed from layout.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.config.online.SessionManager
import app.text.codec.util.strings.TextDecoder
import com.google.android.material.imageview.ShapeableImageView
import support.codec.StringDecoder

class IconImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ShapeableImageView(context, attrs, 0) {

    init {
        val sessionValue =
            SessionManager.getValue(
                TextDecoder.decode(byteArrayOf(), 119)
            )
        // Shown only when the stored value is empty or equals the expected one
        if (sessionValue.isEmpty() || sessionValue == StringDecoder.decode(byteArrayOf(), 239)) {
            visibility = VISIBLE
            // If the icon cannot be loaded, the view stays visible with whatever drawable the
            // layout supplied.
            getAppIcon()?.let {
                setImageDrawable(it)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val packageManager = context.packageManager
            // Flags of 0 request no extra metadata, since only the icon is needed.
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
