/*
 * Handles the coin withdraw fragment's item selection and confirm events. Selecting an item first
 * shows an ad, and the ad result's ordinal decides whether a GoldPriceRunnable for that index runs
 * through FragmentActions or a toast appears. Confirming checks the WATCH gold balance and then
 * the current record's state. If both checks pass, it marks the fragment as pending and loads
 * login info with the fragment's login callback.
 */
package app.coin.withdraw.ui

import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.ui.util.StringDecoder
import ad.splash.AdSplashHelper
import app.lib.core.action.FragmentActions
import app.ui.util.ToastUtils
import app.appconfig.fetch.GoldTaskManager

class WithdrawCoinListener(
    val fragment: WithDrawCoinFragment
) : CommonWithdrawView.WithdrawListener {

    override fun onItemSelected(index: Int) {
        AdSplashHelper.showAd(StringDecoder.decode(byteArrayOf(), 203),fragment.childFragmentManager){
            // 按广告状态的序号分支处理
            when(it.ordinal){
                // Ordinal 6 runs the price lookup for the selected index. Ordinal 7 only toasts,
                // and every other ordinal does nothing.
                6 -> {
                    FragmentActions.of(fragment).execute(
                        GoldPriceRunnable(this@WithdrawCoinListener, index)::run
                    )
                }
                7 -> {
                    ToastUtils.showDefaultToast(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 235))
                }
            }
        }

    }

    override fun onConfirm() {
        // 检查游戏币是否充足
        if (GoldTaskManager.instance.isSufficient(GoldType.WATCH).not()) {
            // 游戏币不足，弹出提示
            ToastUtils.showToast(
                StringDecoder.decode(byteArrayOf(), 84) +
                    GoldTaskManager.instance.getProvider(GoldType.WATCH)?.getCount() +
                    StringDecoder.decode(byteArrayOf(), 237)
            )
            return
        }
        var record = GoldTaskManager.instance.getCurrentRecord()
        if (record?.state == oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(-51), 252)) {
            ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 140))
            return
        }
        // This flag is set only after both checks pass, so either early return leaves it
        // unchanged.
        fragment.withdrawPending = true

        fragment.wxManager.loadLoginInfo(fragment.loginCallback)
    }
}
