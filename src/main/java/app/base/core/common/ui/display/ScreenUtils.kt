package app.base.core.common.ui.display

import android.content.res.Resources

/** Screen metrics of the page layouts. */
object ScreenUtils {
    /** The side margin of a page's content: 16dp in pixels. */
    @JvmStatic
    fun sidePadding(): Int = (16 * Resources.getSystem().displayMetrics.density).toInt()
}
