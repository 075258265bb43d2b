package app.mirorio.data.dialog

import androidx.core.os.bundleOf
import app.ad.dialog.GoldRewardDialog

/** The scratch card's exchanged gold, shown in the app's gold reward dialog (it reads the amount from its arguments). */
class AwardDialog private constructor() {
    companion object {
        fun newInstance(coin: Int, requestId: String, goldType: String, use: Int): GoldRewardDialog = GoldRewardDialog().apply {
            arguments = bundleOf(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 27) to coin.toFloat())
        }
    }
}
