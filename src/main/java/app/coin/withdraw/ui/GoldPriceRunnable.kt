/*
 * Asks the gold task manager for a WATCH-type balance and, when the returned LiveData emits, runs
 * a RefreshRunnable with the result through the fragment's action helper. The observer uses the
 * fragment as lifecycle owner, so it is only notified while that fragment is active.
 */
package app.coin.withdraw.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.running.common.bank.GoldType
import app.config2.WithdrawDetail
import app.appconfig.fetch.GoldTaskManager
import app.lib.core.action.FragmentActions
import app.text.StringDecoder

class GoldPriceRunnable(val callback: WithdrawCoinListener, val index: Int) : Runnable {
    override fun run() {
        val manager = GoldTaskManager.instance
        val context = callback.fragment.requireContext()
        val type = GoldType.WATCH
        // Use the configured amount, or the fallback value when no config exists
        val amount = manager.getProvider(type)?.getCount()?.toString() ?: StringDecoder.decode(byteArrayOf(), 20)
        // When requestBalance returns null, nothing is observed and no refresh ever runs.
        manager.requestBalance(context, type, amount)?.observe(callback.fragment, GoldPriceObserver(this))
    }

    class GoldPriceObserver<T>(val outer: GoldPriceRunnable) : Observer<T> {
        override fun onChanged(t: T) {
            // The emitted value is cast to WithdrawDetail, so any other emitted type throws
            // ClassCastException.
            FragmentActions.of(outer.callback.fragment).execute(RefreshRunnable(this, t as WithdrawDetail)::run)
        }
    }
}
