package app.ui.drawable.shape.util

import android.content.res.Resources

object DpUtils {
    /** [dp] in pixels of this display. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
