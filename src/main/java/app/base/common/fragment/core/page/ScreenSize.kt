package app.base.common.fragment.core.page

import android.content.res.Resources

/** The inset a flow popup keeps from each edge of the screen (the overlay window's padding), in pixels. */
object ScreenSize {
    @JvmStatic
    fun size(): Int = (16 * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun defaultMargin(): Int = size()
}
