package app.lottery.ui.turntable

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** Handles the results of the lottery page's spin requests (LotteryStateObserver) for [fragment]. */
class LotteryResultHandler(val fragment: LotteryFragment)
