package app.core.lib.running.feature.gold

import android.content.Context
import app.appconfig.fetch.GoldTaskManager
import com.mc.cpyr.running.common.bank.GoldType

/** The gold ledger as the scratch page names it: [GoldTaskManager]'s balance, counts and balance request. */
object GoldBank {
    val balance get() = GoldTaskManager.coinCount

    fun getAccount(type: GoldType): Account? = GoldTaskManager.getCurrentValue(type)?.let { Account(it) }

    fun exchange(context: Context, type: GoldType, amount: String) = GoldTaskManager.requestBalance(context, type, amount)

    /** What the ledger's record holds for one kind of gold. */
    class Account(val amount: Int)
}
