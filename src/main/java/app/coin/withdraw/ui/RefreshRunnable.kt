/*
 * Shows a RewardDialog for the detail's amount. When the dialog emits a result, it clears the
 * selection of the progress item at the observer's index and refreshes that row and the finger
 * position.
 */
package app.coin.withdraw.ui

import app.coin.dialog.RewardDialog
import com.mc.cpyr.running.common.bank.GoldType
import app.config2.WithdrawDetail
import io.reactivex.rxjava3.kotlin.subscribeBy

class RefreshRunnable(
    private val holder: GoldPriceRunnable.GoldPriceObserver<*>,
    private val detail: WithdrawDetail
) : Runnable {
    override fun run() {
        val dialog = RewardDialog.newInstance(
            coin = detail.amount,
            requestId = System.currentTimeMillis().toString(),
            openType = GoldType.WATCH.ordinal,
            use = 0
        )
        // The dialog is attached to the fragment's child manager, so it lives and dies with that
        // fragment.
        val manager = holder.outer.callback.fragment.childFragmentManager
        dialog.showForResult(
            manager,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(
                byteArrayOf(),
                51
            )
        ).subscribeBy(
            onNext = {
                val ui = holder.outer.callback.fragment.viewDataBinding.content
                val index = holder.outer.index
                val detailItem = ui.progressItemView.items[index]
                detailItem.selected = false
                ui.progressItemView.adapter.notifyItemChanged(index)
                ui.progressItemView.updateFingerPosition()
            }
        )
    }
}
