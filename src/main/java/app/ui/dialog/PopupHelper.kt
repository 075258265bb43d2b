package app.ui.dialog

import android.view.View
import android.widget.PopupWindow

/** The lock-screen page's menu popup, anchored below a view. */
object PopupHelper {

    class Popup(@JvmField val window: PopupWindow) {
        val isShowing: Boolean
            get() = window.isShowing

        fun show(anchor: View, x: Int, y: Int) = window.showAsDropDown(anchor, x, y)

        fun dismiss() = window.dismiss()
    }
}
