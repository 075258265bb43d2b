/*
 * Casts each change to a nullable WithdrawResult and posts a WithdrawUpdateTask carrying this
 * observer and that result through the checker built from the fragment.
 */
package app.mine.withdraw

import app.config2.WithdrawResult
import app.mine.AdStatusChecker
import com.cc.bb.module_mine.view.fragment.MineFragment
import support.live.LiveObserver

/**
 * Posts a [WithdrawUpdateTask] for every withdraw result it receives.
 */
class UserInfoObserver<T>(val fragment: MineFragment) : LiveObserver {
    override fun onChanged(data: Any?) {
        val result = data as WithdrawResult?
        AdStatusChecker.from(fragment).post(WithdrawUpdateTask(this, result))
    }
}
