package app.ui.metrics

import android.content.Context
import android.util.DisplayMetrics

/**
 * Scales [dp] by the display's scaled (font) density and rounds to the nearest pixel.
 */
fun dpToPx(context: Context, dp: Float): Int {
    val metrics: DisplayMetrics = context.applicationContext.resources.displayMetrics
    return (dp * metrics.scaledDensity + 0.5f).toInt()
}
