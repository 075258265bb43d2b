/*
 * Custom RelativeLayout that inflates its walk layout into itself at construction and meets the
 * AdStatusChecker contract by writing step, distance, calorie, progress and gold values into bound
 * views. Callers push display strings through the setters, while animateSteps counts the step text
 * up or down from its current number to a new one. setClickListeners wires the settings, gold and
 * five navigation buttons. Taps go to two private listener classes that switch on an integer code
 * to log analytics events and open pages.
 */
package app.sleep.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy
import app.base.di.holder.AppComponentHolder
import app.home.view.AdStatusChecker
import app.init3.AppInitializer
import app.net.gate.RouteNavigator
import app.overlay.ViewFlyAnimator
import app.sleep.databinding.WalkLayoutBinding
import app.util.codec.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import oo00oooO.oOOO0OO0.ooOOooO0

// attrs 不会传递给 RelativeLayout
class WalkView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, null, defStyleAttr), AdStatusChecker {

    /**
     * Inflated with attachToRoot true, so the layout root becomes a child of this view; every
     * later setter reaches its target through this binding.
     */
    val binding: WalkLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rri, this, true)

    override fun getChildRootLyt(): RelativeLayout {
        return binding.walkInc.walkRootLyt
    }

    override fun setStepCount(step: String) {
        binding.walkInc.walkStepCount.text = step
    }

    override fun setKilometer(kilometer: String) {
        binding.walkInc.walkKilometer.text = kilometer
    }

    override fun setProgress(i: Int) {
        binding.walkInc.walkProgress.setCurrentProgress(i)
    }

    /**
     * Animates between the content layout, the fly icon and the gold view's icon, passing 5 and
     * null as the last two arguments.
     */
    override fun initAd() {
        ViewFlyAnimator.flyBetween(
            binding.contentLyt,
            binding.flyIcon,
            binding.goldView.binding.goldIcon,
            5,
            null
        )
    }

    override fun updateValue(param: Int) {
    }

    /**
     * Example: if the step text reads "120" and newSteps is 500, the text counts from 120 to 500
     * over one second; text such as "1,200" does not parse, so counting starts at 0.
     */
    override fun animateSteps(newSteps: Int) {
        // 获取原始步数文本
        val oldText = binding.walkInc.walkStepNumTv.text.toString()
        // 提取步数数字，如果无法提取则为0
        val oldSteps = oldText.toIntOrNull() ?: 0
        // 创建一个值动画，在指定时长内从旧步数增长到新步数
        ValueAnimator.ofInt(oldSteps, newSteps).apply {
            duration = 1000 // 时长为1秒
            addUpdateListener {
                // ofInt yields Int values, so this cast holds; each frame writes back to the same
                // text view that gives the next call its start value.
                val animatedValue = it.animatedValue as Int
                binding.walkInc.walkStepNumTv.text = animatedValue.toString()
            }
            start()
        }
    }

    override fun setCalories(calories: String) {
        binding.walkInc.walkCalories.text = calories
    }

    /**
     * The settings entry is made visible only when AppProxy reports ready; otherwise its
     * visibility stays as the layout set it, yet its listener is attached either way.
     */
    override fun setClickListeners() {
        if (AppProxy.isReady()) {
            binding.walkSetting.visibility = View.VISIBLE
        }
        binding.walkSetting.setOnClickListener(WalkClickListener(0, this))
        binding.goldView.setOnClickListener(WalkClickListener(1, this))
        // The navigation buttons share the companion's singleton listeners, while the two
        // listeners above are built per call and hold this view for its context.
        binding.walkInc.walkMorningBtn.setOnClickListener(NavClickListener.MORNING)
        binding.walkInc.walkSleepBtn.setOnClickListener(NavClickListener.SLEEP)
        binding.walkInc.walkWaterBtn.setOnClickListener(NavClickListener.WATER)
        binding.walkInc.walkSportsBtn.setOnClickListener(NavClickListener.SPORTS)
        binding.walkInc.walkBodyDataBtn.setOnClickListener(NavClickListener.BODY_DATA)
    }

    override fun setUserGold(param: Int) {
        binding.goldView.setUserGold(param.toFloat())
    }

    override fun showData(data: List<Any>) {}

    override fun updateData(data: List<Any>) {}

    // 0: 设置入口，1: 金币视图
    private class WalkClickListener(
        private val what: Int,
        private val walkView: WalkView
    ) : View.OnClickListener {
        /**
         * Code 0 navigates through the view's own context with two decoded arguments; code 1 logs
         * an event, then starts the initializer.
         */
        override fun onClick(v: View?) {
            when (what) {
                0 -> RouteNavigator.navigateWithArg(
                    walkView.context,
                    StringDecoder.decode(byteArrayOf(), 0),
                    ooOOooO0.ooooOoO0(byteArrayOf(), 28)
                )

                1 -> {
                    AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 159))
                    AppInitializer.startInitializer(walkView.context)
                }

                else -> throw NullPointerException()
            }
        }

    }

    private class NavClickListener(private val what: Int) : View.OnClickListener {

        /**
         * A listener keeps only an immutable code, so one instance per destination is shared by
         * every WalkView.
         */
        companion object {
            val MORNING = NavClickListener(0)
            val SLEEP = NavClickListener(1)
            val WATER = NavClickListener(2)
            val SPORTS = NavClickListener(3)
            val BODY_DATA = NavClickListener(4)
        }

        /**
         * Each case logs its event before navigating and uses the application context, not the
         * tapped view's context.
         */
        override fun onClick(v: View?) {
            when (what) {
                0 -> {
                    AnalyticsDispatcher.logInfo("Z_home_morning_click")
                    RouteNavigator.navigateTo(
                        AppComponentHolder.baseAppComponent.appContext(),
                        "/new/morning/page/signIn"
                    )
                }

                1 -> {
                    AnalyticsDispatcher.logInfo("Z_home_sleep_click")
                    RouteNavigator.navigateTo(
                        AppComponentHolder.baseAppComponent.appContext(),
                        "/new/sleep/page/new_home"
                    )
                }

                2 -> {
                    AnalyticsDispatcher.logInfo("Z_home_water_click")
                    RouteNavigator.navigateTo(
                        AppComponentHolder.baseAppComponent.appContext(),
                        "/new/water/page/new/home"
                    )
                }

                3 -> {
                    AnalyticsDispatcher.logInfo("Z_home_sportsclock_click")
                    RouteNavigator.navigateTo(
                        AppComponentHolder.baseAppComponent.appContext(),
                        "/new/movement/page/new/home"
                    )
                }

                4 -> {
                    AnalyticsDispatcher.logInfo("Z_home_bodydata_click")
                    RouteNavigator.navigateTo(
                        AppComponentHolder.baseAppComponent.appContext(),
                        "/new/body/page/new/home"
                    )
                }

                else -> {
                    throw NullPointerException()
                }
            }
        }

    }
}
