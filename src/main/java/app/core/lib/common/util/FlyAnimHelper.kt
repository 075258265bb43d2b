package app.core.lib.common.util

import android.graphics.drawable.Drawable

/** The reward fly's parts as the scratch page names them. */
object FlyAnimHelper {
    /** A view's place and size inside the fly container. */
    class Rct(val x: Int, val y: Int, val width: Int, val height: Int)

    /** A view that hands the fly a drawable of its own rather than its image. */
    interface DrawableProvider {
        fun provideDrawable(): Drawable
    }
}
