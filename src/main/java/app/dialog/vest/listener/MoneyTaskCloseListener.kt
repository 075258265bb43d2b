/*
 * Close-button handler for the money-task dialog: it logs an ad-click event, then dismisses the
 * dialog without setting a result code.
 */
package app.dialog.vest.listener

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        app.kvstore.EventTracker.logAdClick()
        dialog.dismiss()
    }
}
