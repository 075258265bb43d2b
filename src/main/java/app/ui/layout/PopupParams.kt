/*
 * Mutable popup settings exposed as public JVM fields. The defaults are zero size, gravity and
 * offsets, alpha 255, focusable, no shadow and no anchor view.
 */
package app.ui.layout

import android.view.View

class PopupParams {
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var alpha = 255
    @JvmField var focusable = true
    @JvmField var needsShadow = false
    @JvmField var gravity = 0
    @JvmField var offsetX = 0
    @JvmField var offsetY = 0
    @JvmField var anchorView: View? = null
}
