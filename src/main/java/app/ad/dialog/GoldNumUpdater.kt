package app.ad.dialog

import app.ad.reward.ui.databinding.DoubleGoldDialogBinding

class GoldNumUpdater(val self: DoubleGoldDialog) : Runnable {
    override fun run() {
        val goldAmount = self.goldAmount
        (self.binding as DoubleGoldDialogBinding).goldView.setGoldNum(
            goldAmount
        )
    }
}
