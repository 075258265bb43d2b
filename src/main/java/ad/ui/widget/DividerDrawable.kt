/*
 * Solid-colour drawable reporting a fixed intrinsic height of 2 pixels.
 */
package ad.ui.widget

import android.graphics.drawable.ColorDrawable

class DividerDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 2
}
