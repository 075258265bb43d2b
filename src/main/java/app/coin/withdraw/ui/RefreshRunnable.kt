package app.coin.withdraw.ui

import app.coin.dialog.RewardDialog
import app.databinding.WithdrawPageBinding
import com.mc.cpyr.running.common.bank.GoldType
import app.config2.WithdrawDetail
import io.reactivex.rxjava3.kotlin.subscribeBy

class RefreshRunnable(
    private val holder: WithdrawRewardHandler.Callback,
    private val detail: WithdrawDetail
) : Runnable {
    override fun run() {
        val dialog = RewardDialog.newInstance(
            coin = detail.amount.toIntOrNull() ?: 0,
            requestId = System.currentTimeMillis().toString(),
            openType = GoldType.WATCH.value,
            use = 0
        )
        val manager = holder.handler.listener.host.fragment.childFragmentManager
        dialog.showForResult(
            manager,
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(
                byteArrayOf(),
                51
            )
        ).subscribeBy(
            onNext = {
                val ui = (holder.handler.listener.host.fragment.getSelfContainerInit() as WithdrawPageBinding).content
                val index = holder.handler.listener.position
                val detailItem = ui.withdrawView.items[index]
                detailItem.selected = false
                ui.withdrawView.adapter.notifyItemChanged(index)
                ui.withdrawView.updateFingerPosition()
            }
        )
    }
}
