package app.common.lib.ui

import cn.kandroidzpz.ppctsfun.R

/** The attribute sets of the app's own widgets (index 0 of each is the widget's one attribute). */
object Styleable {
    /** CountDownCloseView: countDownSeconds (integer, default 3). */
    @JvmField
    val main_count_down: IntArray = R.styleable.main_count_down

    /** CashProgressLayout: mode (integer, default 0). */
    @JvmField
    val main_cash_progress: IntArray = R.styleable.main_cash_progress

    /** MySelfGoldView: myselfColor (colour of its texts). */
    @JvmField
    val main_my_self_gold: IntArray = R.styleable.main_my_self_gold
}
