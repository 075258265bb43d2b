package com.app.main.gold.core.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.appconfig.fetch.GoldTaskManager
import com.mc.cpyr.running.common.bank.GoldType

/** The games' view of the gold ledger (GoldTaskManager): the balance, each reward kind's settings, gold requests. */
object GoldRepository {

    /** The user's gold, as the ledger last reported it. */
    val userGold: LiveData<Int> = GoldTaskManager.balanceLiveData.map { it.toIntOrNull() ?: 0 }

    /** A reward kind's settings: the [gold] one reward gives and the [total] allowed a day. */
    class GoldConfig(val gold: Int, val total: Int)

    /** A granted reward: its gold and the record's hash. */
    class Receipt(val gold: String, val hash: String?)

    fun getGoldConfig(type: GoldType): GoldConfig? =
        GoldTaskManager.getProvider(type)?.let { GoldConfig(it.getCount(), it.getLimit()) }

    /**
     * Asks the ledger for [goldType]'s reward. Neither the app nor its backend has a call that grants gold (the
     * ledger's calls read, withdraw and report), so there is nothing to ask and no answer comes.
     */
    fun receiveGold(context: Context, goldType: GoldType, tag: String): LiveData<Receipt>? = null
}
