package app.base.ui.message

import androidx.fragment.app.Fragment
import app.util3.showToast

/** Tells the user [message] over [fragment]'s page, while it is attached. */
object MessageHelper {
    fun showMessage(fragment: Fragment, message: String) {
        if (fragment.isAdded) showToast(message)
    }
}
