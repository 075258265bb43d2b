package common.base.util.ext

import android.content.Context

/** [dp] in pixels: the app's one dp conversion (app.widget.ext.dimen). */
fun Context.dpToPx(dp: Int): Int = app.widget.ext.dimen.dpToPx(dp.toFloat())
