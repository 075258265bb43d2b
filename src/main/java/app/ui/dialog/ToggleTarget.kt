package app.ui.dialog

import android.view.View

/** A popup the lock-screen progress page's menu button shows at the button or closes. */
interface ToggleTarget {
    fun isShowing(): Boolean

    fun showAt(anchor: View, x: Int, y: Int)

    fun dismiss()
}
