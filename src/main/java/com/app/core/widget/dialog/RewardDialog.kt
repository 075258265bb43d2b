package com.app.core.widget.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.account.model.AwardInfo
import app.ad.dialog.GoldRewardDialog

/** The award just claimed, shown in the app's gold reward dialog ([GoldRewardDialog] reads the amount from its arguments). */
class RewardDialog {
    var openedFromMine: Boolean = false
    var rewardData: AwardInfo? = null
    var listener: ((Int) -> Unit)? = null

    fun show(manager: FragmentManager, tag: String) {
        GoldRewardDialog().apply {
            arguments = bundleOf(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 27) to (rewardData?.award?.toFloatOrNull() ?: 0f))
        }.show(manager, tag)
    }
}
