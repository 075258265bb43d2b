package app.signin.dialog

import android.content.DialogInterface
import app.ui.dialog.base.rx.RxResultDialog

/** The morning clock-in dialog: closing it hands back its result (0) to the page that showed it. */
class ClockInDialog : RxResultDialog<Int>() {

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCancelled(0)
    }
}
