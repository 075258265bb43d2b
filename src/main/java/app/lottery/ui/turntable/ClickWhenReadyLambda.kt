/*
 * Ignores the index it receives and taps the start button when the view model's turntable info
 * reports ready.
 */
package app.lottery.ui.turntable

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

import com.app.main.lottery.databinding.LotteryFragmentBinding

class ClickWhenReadyLambda(private val fragmentCallback: LotteryFragment) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        fragmentCallback.let {
            //可抽奖时自动点击开始按钮
            val can = it.viewModel.turntableInfo.value?.ready
            // Throws NullPointerException when no turntable info is set, or when its ready value
            // is null.
            if (can!!) {
                (it.binding as LotteryFragmentBinding).content.ivStart.performClick()
            }
        }
    }
}
