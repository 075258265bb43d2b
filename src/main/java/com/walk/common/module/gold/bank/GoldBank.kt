package com.walk.common.module.gold.bank

import android.content.Context
import androidx.lifecycle.LiveData
import app.appconfig.fetch.GoldTaskManager
import app.config2.WithdrawResult
import app.step.provider.StepProvider
import com.core.base.router.ModuleRouter
import com.mc.cpyr.running.common.bank.GoldType

/**
 * The walk card's gold, through the gold ledger (GoldTaskManager): a kind's limit is its record count reaching the
 * configured count; adding gold asks the ledger (`requestBalance`). How many steps make a coin is named nowhere:
 * [stepsPerGold] stands for it.
 */
object GoldBank {
    /** Set while the card's automatic step rewards are due; a gold claim clears it. */
    var isAutoTask = false

    val autoTaskEnabled: Boolean get() = isAutoTask

    var stepsPerGold = 100

    /** Today's steps, from the step provider. */
    val stepCount: String
        get() = ((ModuleRouter.provide("/common/step/provider") as StepProvider?)?.currentSteps ?: 0).toString()

    fun isLimitReached(type: GoldType): Boolean = GoldTaskManager.isSufficient(type)

    /** The gold a kind's reward gives (its configured count). */
    fun goldOf(type: GoldType): Int = GoldTaskManager.getProvider(type)?.getCount() ?: 0

    fun addGold(context: Context, type: GoldType, gold: String): LiveData<WithdrawResult>? =
        GoldTaskManager.requestBalance(context, type, gold)
}
