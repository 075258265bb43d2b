/*
 * Declares two popup notifications, one for when it is shown and one for when it is dismissed.
 */
package app.chat.ui.popup.listener

interface PopupCallback {

    fun onShow()

    fun onDismiss()
}
