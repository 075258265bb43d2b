/*
 * Converts density-independent pixels to pixels with the app context's display metrics; for
 * example, 60 dp at density 2.0 gives 120 px.
 */
package app.overlay

import android.util.TypedValue
import app.base.di.baseAppComponent

object DimensUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                baseAppComponent.context().resources.displayMetrics
        )
    }

}
