package com.cc.bb.base.b

import com.mc.cpyr.running.common.bank.GoldType
import com.walk.common.module.gold.bank.GoldBank

/** A reward the walk card's ad earned: the configured gold of [type] goes to the card. */
open class GoldRewardCallback(val component: VestComponent, val type: GoldType) : Runnable {
    override fun run() {
        component.addGold(GoldBank.goldOf(type), type) {}
    }
}

class AdClickRewardCallback(component: VestComponent) : GoldRewardCallback(component, GoldType.WATCH)

class GoldClickRewardCallback(component: VestComponent) : GoldRewardCallback(component, GoldType.BUBBLE)

class OpenPackRewardCallback(component: VestComponent) : GoldRewardCallback(component, GoldType.OPEN_PACK)

class TaskRewardCallback(component: VestComponent) : GoldRewardCallback(component, GoldType.WELFARE)

class DailyLoginCallback(component: VestComponent) : GoldRewardCallback(component, GoldType.LOGIN_DAILY)

/** The held-gold bubble at [position] was claimed. */
class SuspenseRewardCallback(component: VestComponent, val position: Int) : GoldRewardCallback(component, GoldType.BUBBLE)
