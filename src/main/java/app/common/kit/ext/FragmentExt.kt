package app.common.kit.ext

import androidx.fragment.app.DialogFragment
import app.util3.showToast

/** Closes [fragment] (a dialog page) when it has nothing to show, telling the user [message]. */
fun navigateBack(fragment: DialogFragment, message: String) {
    showToast(message)
    fragment.dismissAllowingStateLoss()
}
