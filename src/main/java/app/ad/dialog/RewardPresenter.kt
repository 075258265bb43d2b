/*
 * Entry point for showing a rewarded video. When UpdateScheduler.enabled is false, it logs, passes
 * the sfb string to a decoded helper call and stops. Otherwise it wraps the request in a
 * RewardPresenterTask and hands it to an AdRetryHelper built from the app component.
 */
package app.ad.dialog

import android.app.Application
import app.update.UpdateScheduler
import app.ad.retry.AdRetryHelper
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.core.base.common.dialog.BaseDialogFragment as RewardVideoLoader
import cn.kandroidzpz.ppctsfun.R
import oo00oooO.o0OO00oo.oOOO0o0o.O0000O_2
import oo00oooO.oo00oooO.o00o0OOO_2

/**
 * 奖励广告视频展示
 */
class RewardPresenter(var appComponent: o00o0OOO_2) {
    val application: Application = AppComponentHolder.baseAppComponent.application()
    var rewardAdHelper: AdRetryHelper

    init {
        rewardAdHelper = AdRetryHelper(appComponent)
    }

    /**
     * 请求奖励视频
     */
    fun showRewardVideo(owner: RewardVideoLoader, activity: O0000O_2, slot: String, callback: (Int) -> Unit) {
        if (!UpdateScheduler.enabled) {
            Logger.tag(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 127))
                .log(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 227))
            val msg = application.getString(R.string.sfb)
            oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0o0OOO0(byteArrayOf(), 161, msg, msg)
            return
        }
        // The callback receives each Int the loader emits; on the disabled path above it is never
        // called.
        rewardAdHelper.execute(RewardPresenterTask(owner, activity, slot, callback))
    }

    companion object
}
