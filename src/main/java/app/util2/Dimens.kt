package app.util2

/** This many dp in pixels. */
val Float.dpToPx: Int
    get() = app.widget.ext.dimen.dpToPx(this)
