/*
 * A Runnable that requests TURNTABLE gold on the fragment reached through the error handler's
 * observer chain.
 */
package app.lottery.ui.turntable

import com.mc.cpyr.running.common.bank.GoldType

class RetryTurntableTask(private val owner: AdStatusErrorHandler) : Runnable {
    override fun run() {
        with(owner.owner.owner.fragment) {
            requestGold(GoldType.TURNTABLE)

        }
    }


}
