package app.core.common.util.device.display

import android.content.res.Resources

/** The device screen's size in pixels. */
object ScreenSize {
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
}
