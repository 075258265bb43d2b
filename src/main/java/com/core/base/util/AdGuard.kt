package com.core.base.util

import com.mc.cpyr.running.common.bank.GoldType
import com.walk.common.module.gold.bank.GoldBank

/** Whether the day's watched-ad rewards are used up. */
object AdGuard {
    fun isLimited(): Boolean = GoldBank.isLimitReached(GoldType.WATCH)
}
