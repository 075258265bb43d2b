package app.widget.ext.dimen

import android.content.res.Resources

/** [dp] in pixels. */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
