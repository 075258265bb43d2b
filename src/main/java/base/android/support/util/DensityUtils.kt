package base.android.support.util

import android.content.Context

/** Converts density-independent pixels to screen pixels. */
object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
