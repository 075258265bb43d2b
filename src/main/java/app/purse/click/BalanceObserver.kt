/*
 * Shows an observed balance on the purse fragment's balance card. The value is parsed as an
 * integer and written as is, and a two-decimal converted amount is shown when it passes a
 * threshold.
 */
package app.purse.click

import app.running.module.wallet.purse.databinding.ModuleWalletFragmentPurseBinding as ConsoleFragment
import app.ui.util.formatWithPattern
import codec.text.StringDecoder
import com.mc.cpyr.running.module_purse.view.PurseFragment
import oo00oooO.oo00oooO.ooOo0o

class BalanceObserver<T>(private val fragment:PurseFragment):
    ooOo0o<T> {

    override fun onChanged(t: T) {
        // The value must be a String or this cast throws; text that does not parse counts as 0.
        val balance= (t as String).toIntOrNull() ?: 0
        (fragment.getBinding() as ConsoleFragment).balanceCard.balanceText.text = balance.toString()
        // Above the threshold the amount is shown converted with two decimals
        val money = balance.toFloat() / 100000f
        // For example, 500 gives 0.005 here, which passes, and the money text becomes 500/10000 =
        // 0.05 formatted to two decimals.
        if (money > 0.001) {
            (fragment.getBinding() as ConsoleFragment).balanceCard.moneyText.text = """${(balance.toFloat() / 10000f).formatWithPattern(2)}"""
        } else {
            (fragment.getBinding() as ConsoleFragment).balanceCard.moneyText.text = StringDecoder.decode(byteArrayOf(), 65)
        }
    }
}
