/*
 * Runnable that copies the DoubleGoldDialog's baseRa value into the gvImage gold number each time
 * it is run.
 */
package app.ad.dialog

import app.ad.databinding.DoubleGoldDialogBinding

class GoldNumUpdater(val self: DoubleGoldDialog) : Runnable {
    override fun run() {
        val goldAmount = self.baseRa
        (self.binding as DoubleGoldDialogBinding).gvImage.setGoldNum(
            goldAmount
        )
    }
}
