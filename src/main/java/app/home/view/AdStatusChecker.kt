package app.home.view

import android.widget.RelativeLayout

/** The walk card as its home page drives it (WalkView): steps, distance, calories, progress, gold and its buttons. */
interface AdStatusChecker {
    fun getChildRootLyt(): RelativeLayout

    fun setStepCount(step: String)

    fun setKilometer(kilometer: String)

    fun setProgress(i: Int)

    fun initAd()

    fun updateValue(param: Int)

    fun animateSteps(newSteps: Int)

    fun setCalories(calories: String)

    fun setClickListeners()

    fun setUserGold(param: Int)

    fun showData(data: List<Any>)

    fun updateData(data: List<Any>)
}
