/*
 * Sets a view's background to the drawable its given builder builds.
 */
package app.base.util

import android.view.View
import com.mc.cpyr.lib_common.databinding.DrawableLoader

fun applyDrawableBackground(view: View, drawable: DrawableLoader.Builder) {
    view.background = drawable.build()
}
