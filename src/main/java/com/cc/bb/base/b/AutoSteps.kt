package com.cc.bb.base.b

import app.base.lib.kit.task.startup.StartupTask
import com.mc.cpyr.running.common.bank.GoldType
import com.walk.common.module.gold.bank.GoldBank

/** One step of the card's automatic reward: the day's step [coins] claimed as [type] unless its limit is reached. */
open class AutoStep(val component: VestComponent, val coins: Int, val type: GoldType) : StartupTask() {
    override fun execute() {
        if (coins > 0 && !GoldBank.isLimitReached(type)) component.addGold(coins, type, isAnim = false) {}
    }
}

class FirstAutoStep(component: VestComponent, coins: Int) : AutoStep(component, coins, GoldType.STEP1)

class SecondAutoStep(component: VestComponent, coins: Int) : AutoStep(component, coins, GoldType.STEP2)

class ThirdAutoStep(component: VestComponent, coins: Int) : AutoStep(component, coins, GoldType.STEP3)

class FourthAutoStep(component: VestComponent, coins: Int) : AutoStep(component, coins, GoldType.STEP_REWARD)

class FifthAutoStep(component: VestComponent, coins: Int) : AutoStep(component, coins, GoldType.AMOUNT_DAY)
