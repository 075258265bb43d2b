package app.coin.withdraw.ui

import androidx.lifecycle.Observer
import app.ad.AdStatusChecker
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.config2.WithdrawResult

class DetailObserver<T>(private val fragment: WithDrawCoinFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val res = value as WithdrawResult?
        AdStatusChecker.with(fragment).check(
            AdResponseRunnable(
                listener = this,
                res = res
            )
        )
    }
}
