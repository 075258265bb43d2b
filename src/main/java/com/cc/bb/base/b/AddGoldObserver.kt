package com.cc.bb.base.b

import androidx.lifecycle.Observer
import app.config2.WithdrawResult
import com.mc.cpyr.running.common.bank.GoldType

/** The ledger's answer to an added [gold] of [goldType]: the card shows the day's gold (flying in when [isAnim]). */
class AddGoldObserver(
    val component: VestComponent,
    val gold: Int,
    val goldType: GoldType,
    val duration: Int,
    val isAnim: Boolean,
    val listener: () -> Unit
) : Observer<WithdrawResult> {
    override fun onChanged(value: WithdrawResult) {
        if (value.code != 200) return
        if (isAnim) component.view.initAd()
        component.view.setUserGold(value.amountDay.toIntOrNull() ?: 0)
        listener()
    }
}
