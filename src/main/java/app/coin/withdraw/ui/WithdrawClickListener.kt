/*
 * Handles the withdraw button. It picks the selected coin item and compares the current record's
 * daily amount with the item's required coins. It then either shows a toast or reports an event
 * and asks wxManager to load login info with the fragment's loginCallback. withdrawPending is
 * reset at the end of every click, whichever branch ran.
 */
package app.coin.withdraw.ui

import android.view.View
import app.appconfig.fetch.GoldTaskManager
import app.settings.PurseController
import app.ui.util.ToastUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class WithdrawClickListener(private val fragment: WithDrawCoinFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PurseController.onWithdrawClicked()
        // Only the first selected item is used; with none selected the user gets a toast.
        val item = fragment.coinList.find { it.selected == true }
        if (item == null) {
            ToastUtils.show(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 38))
        } else {
            // A missing step, unparsable coins or a missing id ends the click with no toast at
            // all.
            val currentStep = GoldTaskManager.instance.getCurrentRecord()?.step?.toInt()
            if (currentStep != null) {
                val todayConfig = item.detail?.coins?.toIntOrNull()
                if (todayConfig != null) {
                    val id = item.detail?.id
                    if (id != null) {
                        val balance = GoldTaskManager.instance.getCurrentRecord()?.amountDay?.toInt()
                        // For example, amountDay 30 against coins "50" gives 30 < 50, so the
                        // short-balance toast is shown and no event is reported.
                        if (balance!! < todayConfig) {
                            ToastUtils.show(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(
                                byteArrayOf(),
                                1
                            ))
                        } else {
                            fragment.reportEvent(
                                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 194),
                                id
                            )
                            fragment.wxManager.loadLoginInfo(fragment.loginCallback, true)
                        }
                    }
                }
            }
        }
        fragment.withdrawPending = false
    }
}
