/*
 * Opens a pop dialog built from an incoming withdrawal detail and the gold type. Its onNext
 * callback reports the stored count, as a Float, to the reward dialog's listener.
 */
package app.provider

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.config2.WithdrawDetail
import app.dialog.PopDialogFragment
import com.mc.cpyr.running.common.bank.GoldType
import o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.o0o0OOO0
import oo00oooO.oOOO0OO0.ooOOooO0

class PhraseDataObserver<T : Any?>(
    val dialog: PhraseRewardDialog,
    val goldType: GoldType,
    val fragmentManager: FragmentManager,
    val count: Int,
) : Observer<WithdrawDetail> {
    override fun onChanged(t: WithdrawDetail) {

        // Non-numeric extra info becomes 0, and a null timestamp becomes the current time in
        // milliseconds.
        PopDialogFragment.newInstance(
            t.extraInfo.toIntOrNull() ?: 0,
            t.timestamp ?: System.currentTimeMillis().toString(),
            goldType.value, 0
        )
            .showWithCallback(fragmentManager, ooOOooO0.ooooOoO0(byteArrayOf(), 119))
            .o0o0OOO0(onNext = {
                dialog.listener?.onValueChanged(count.toFloat())
            })
    }

}
