/*
 * Observes a withdrawal result and, on each emission, hands its history list to the history
 * fragment's adapter.
 */
package app.coin.withdraw.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment
import app.config2.WithdrawResult

class HistoryObserver<T>(val fragment: WithDrawCoinHistoryFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Any other emitted type throws ClassCastException here.
        val response = t as WithdrawResult
        fragment.adapter.submitHistory(response.withdrawHistory)
    }
}
