/*
 * Casts each emitted value to WithdrawResult and runs an AdResponseRunnable, built from that
 * result and this observer, through FragmentActions for the fragment.
 */
package app.coin.withdraw.ui

import androidx.lifecycle.Observer
import app.lib.core.action.FragmentActions
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.config2.WithdrawResult

class DetailObserver<T>(val fragment: WithDrawCoinFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // A null emission fails at the non-null assertion below instead of being skipped.
        val res = value as WithdrawResult?
        FragmentActions.of(fragment).execute(
            AdResponseRunnable(
                listener = this,
                response = res!!
            )::run
        )
    }
}
