package app.coin.withdraw.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.running.common.bank.GoldType
import app.config2.WithdrawDetail
import app.appconfig.fetch.GoldTaskManager
import app.lifecycle.LifecycleTasks
import app.text.StringDecoder

class GoldPriceRunnable(val callback: AdStatusCallback) : Runnable {
    override fun run() {
        val manager = GoldTaskManager.instance
        val context = callback.outer.fragment.requireContext()
        val type = GoldType.WATCH
        // Use the configured amount, or the fallback value when no config exists
        val amount = manager.getTaskConfig(type)?.amount?.toString() ?: StringDecoder.decode(byteArrayOf(), 20)
        manager.fetchBalance(context, type, amount)?.observe(callback.outer.fragment, GoldPriceObserver(this))
    }

    class GoldPriceObserver<T>(val outer: GoldPriceRunnable) : Observer<T> {
        override fun onChanged(t: T) {
            LifecycleTasks.forOwner(outer.callback.outer.fragment).enqueue(RefreshRunnable(this, t as WithdrawDetail))
        }
    }
}
