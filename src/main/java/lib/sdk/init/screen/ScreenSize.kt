package lib.sdk.init.screen

import android.content.res.Resources

/** The device screen's size in pixels, taken when made. */
class ScreenSize {
    val widthPixels: Int = Resources.getSystem().displayMetrics.widthPixels
    val heightPixels: Int = Resources.getSystem().displayMetrics.heightPixels
}
