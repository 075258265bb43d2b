/*
 * Click handler for the withdraw-cash dialog's copy action: it logs a decoded info message and
 * then dismisses the dialog.
 */
package app.dialog.vest.listener

import android.view.View
import app.analytics.AnalyticsDispatcher
import app.common.lib.ui.databinding.WithdrawCashBinding as WithdrawBinding
import app.support.text.TextDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import oo00oooO.oOOO0OO0.ooOOooO0

class WithdrawCopyListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val content = ooOOooO0.ooooOoO0(byteArrayOf(), 139)
        content == (dialog.binding as WithdrawBinding).btnWithdraw.text
        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 240))
        // Unlike the red-packet handlers, no result code is set before dismissing.
        dialog.dismiss()
    }
}
