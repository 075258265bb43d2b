package app.common.ui.toast

import androidx.fragment.app.Fragment
import app.common.ext.showToast

/** Toasts shown by a page. */
object AdStatusChecker {
    fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)
}
