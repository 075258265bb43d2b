/*
 * Close-button handler for the withdraw-cash dialog: it logs one decoded info message, then
 * dismisses the dialog without setting a result code.
 */
package app.dialog.vest.listener

import android.view.View
import app.analytics.AnalyticsDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import oo00oooO.oOOO0OO0.ooOOooO0

class WithdrawCloseListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 120))
        dialog.dismiss()
    }
}
