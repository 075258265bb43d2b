package app.util2

import android.content.res.Resources

/** This many dp in pixels. */
val Float.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
