package lib.core.util.ext

import android.content.Context
import android.util.TypedValue

/** [dp] density-independent pixels in pixels for this context's display. */
fun Context.dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
