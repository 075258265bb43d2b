/*
 * Observes turntable draw request states. A loading state bumps the fragment's draw counter. A
 * success completes the TURNTABLE gold task, then either requests gold or, when the count reaches
 * 5, shows an ad whose status goes to AdStatusErrorHandler.
 */
package app.lottery.ui.turntable

import androidx.lifecycle.Observer

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType

import app.common.text.codec.impl.TextCipher
import ad.splash.AdSplashHelper as AdHelper
import app.rpg.main.login.ui.viewmodel.AppState.LoginState as RequestState
import app.appconfig.fetch.GoldTaskManager

import oo00oooO.oOOO0OO0.ooOOooO0

class LotteryStateObserver<T>(val owner: LotteryResultHandler) : Observer<T> {
    override fun onChanged(state: T) {
        // A state of any other type throws ClassCastException here.
        state as RequestState
        if (state.isLoading()) {
            (LotteryFragment.loggerOf(owner.fragment))
                .log(TextCipher.decode(byteArrayOf(), 250))
            owner.fragment.lotteryCount++
        } else if (state.isSuccess()) {
            (LotteryFragment.loggerOf(owner.fragment))
                .log(ooOOooO0.ooooOoO0(byteArrayOf(), 35))
            GoldTaskManager.instance.findTask(GoldType.TURNTABLE)?.complete()
            //每第5次先展示广告
            if (owner.fragment.lotteryCount == 5) {
                // After the reset, the next ad comes five loading states later. This draw's gold
                // is then requested only if the ad status takes the retry branch.
                owner.fragment.lotteryCount = 0
                AdHelper.showAd(
                    TextCipher.decode(byteArrayOf(), 247),
                    owner.fragment.childFragmentManager,
                    AdStatusHandler(AdStatusErrorHandler(this))
                )
            } else {
                owner.fragment.requestGold(GoldType.TURNTABLE)
            }

        }
    }


}
