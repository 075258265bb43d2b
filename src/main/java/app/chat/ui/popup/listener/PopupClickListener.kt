/*
 * Click callback for popup views whose Boolean result goes back to the caller; being a fun
 * interface, it accepts a lambda.
 */
package app.chat.ui.popup.listener

import android.view.View

fun interface PopupClickListener {

    fun onClick(v: View): Boolean
}
