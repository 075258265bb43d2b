/*
 * Focus-change callback for popup views that returns a Boolean to the caller; being a fun
 * interface, it accepts a lambda.
 */
package app.chat.ui.popup.listener

import android.view.View

fun interface PopupFocusListener {

    fun onFocusChange(v: View, hasFocus: Boolean): Boolean
}
