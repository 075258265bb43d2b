package app.coin.dialog

import androidx.core.os.bundleOf
import app.ad.dialog.GoldRewardDialog

/** The coins a watched ad earned on the coin withdraw page, shown in the app's gold reward dialog (it reads the amount from its arguments). */
object RewardDialog {
    fun newInstance(coin: Int, requestId: String, openType: Int, use: Int): GoldRewardDialog = GoldRewardDialog().apply {
        arguments = bundleOf(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 27) to coin.toFloat())
    }
}
