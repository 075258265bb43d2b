/*
 * Turns each emitted ApiResponse3 into coin rows: every non-null element of its data becomes a new
 * WithdrawCoinItem with that element as detail. The items are appended to the fragment's coinList,
 * and the whole list is then pushed to coinAdapter.
 */
package app.coin.withdraw.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.biz.core.module.withdraw.list.model.RecordItem as WithdrawCoinItem
import app.config2.ApiResponse3

class CoinListObserver<T>(private val fragment: WithDrawCoinFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val res = value as ApiResponse3?
        if (res != null) {
            val size = res.data?.size ?: 0
            // Null or empty data skips both the append and the adapter update, so the adapter
            // keeps what it showed before.
            if (size > 0) {
                for (i in 0 until size) {
                    val item = WithdrawCoinItem()
                    val data = res.data?.get(i)
                    if (data != null) {
                        item.detail = data
                        fragment.coinList.add(item)
                    }
                }
                fragment.coinAdapter.updateData(fragment.coinList)
            }
        }
    }
}
