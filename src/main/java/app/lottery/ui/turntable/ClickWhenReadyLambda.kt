package app.lottery.ui.turntable

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

import app.lottery.ui.databinding.LotteryFragmentBinding

class ClickWhenReadyLambda(private val fragmentCallback: LotteryFragment.ReadyHandler) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        fragmentCallback.fragment.let {
            //可抽奖时自动点击开始按钮
            val can = it.getViewModel().turntableInfo.value?.ready
            if (can!!) {
                (it.getBinding() as LotteryFragmentBinding).layoutTurntable.btnStart.performClick()
            }
        }
    }
}
