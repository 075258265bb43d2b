/*
 * Hosts the sleep timer page: it binds SleepBinding to a TimerViewModel, wires the title bar and
 * an ad slot, and drives one button through start and stop. The view model's running LiveData is
 * the shared state; its observer restyles the button and refreshes elapsed time. A tap only starts
 * the timer, and a long press only stops it.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import app.lib.core.action.FragmentActions
import app.net.gate.RouteNavigator
import app.support.lang.checks.ValueChecks
import app.support.strings.codec.impl.StringCipher
import app.ui.dialog.base.rx.RxResultDialog
import ad.splash.AdSplashHelper
import app.base.ui.BaseBindingFragment
import app.ui.thumb.view.ThumbLayoutHolder
import app.ui.util.ToastUtils
import app.walk.core.feature.sleep.databinding.SleepBinding
import com.app.main.feature.schedule.model.TimeSlotGroup
import app.sleep.vm.TimerViewModel
import com.app.main.feature.schedule.ui.dialog.CountdownDialog as QuitCountdownDialog
import io.reactivex.rxkotlin.subscribeBy
import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/sleep/page/home")
class SleepFragment : BaseBindingFragment<SleepBinding>() {

    /**
     * Scoped to this fragment through NewInstanceFactory, which builds TimerViewModel with its
     * no-argument constructor; lazy means the first access, in setupViews, creates it.
     */
    val viewModel: TimerViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TimerViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SleepBinding {
        return SleepBinding.inflate(inflater, container, false)
    }

    override fun getBaseViewModel(): TimerViewModel {
        return viewModel
    }

    override fun setupViews() {
        // Assigning vm lets the layout's binding expressions read the view model directly.
        binding.vm = viewModel

        //导航栏
        binding.titleBar.setBackClickListener {
            // Back closes the whole hosting activity rather than popping this fragment.
            requireActivity().finish()
        }
        binding.titleBar.setMenuClickListener {

            RouteNavigator.navigateTo(requireContext(), StringCipher.decode(byteArrayOf(), 149))

        }
        AdSplashHelper.showInGroup(
            StringCipher.decode(byteArrayOf(), 176),
            binding.adLayout,
            this@SleepFragment,
            ThumbLayoutHolder(),
            { }
        )

        // 按计时状态切换按钮背景和文字
        viewModel.running.observe(this) {
            // Every change of running rebuilds the button background: the true branch builds a
            // gradient from color values, the other branch from color resources.
            if (ValueChecks.isTrue(byteArrayOf(), 109, it)) {
                val loader = DrawableLoader.Builder(Shape.RECTANGLE)
                loader.radius(24f)
                loader.gradientColors(
                    DrawableLoader.GradientAngle.LEFT_RIGHT,
                    ooOOooO0.ooooOoO0(byteArrayOf(), 71),
                    StringCipher.decode(byteArrayOf(), 37),
                    ""
                )
                binding.overviewBtn.background = loader.build()
                binding.overviewBtn.text = ooOOooO0.ooooOoO0(byteArrayOf(), 125)
            } else {
                val loader = DrawableLoader.Builder(Shape.RECTANGLE)
                loader.radius(24f)
                loader.gradientColorRes(
                    DrawableLoader.GradientAngle.LEFT_RIGHT,
                    cn.kandroidzpz.ppctsfun.R.color.nfu,
                    cn.kandroidzpz.ppctsfun.R.color.ez3, -1
                )
                binding.overviewBtn.background = loader.build()
                binding.overviewBtn.text = ooOOooO0.ooooOoO0(byteArrayOf(), 121)

            }
            // Called on both branches so the shown elapsed time matches the new state.
            viewModel.updateElapsed()
        }

        binding.overviewBtn.setOnClickListener { btn ->
            if (btn !is AppCompatButton) return@setOnClickListener
            val vm = viewModel
            // A tap acts only when running is exactly false, so a true or still-unset (null) value
            // ignores it.
            if (vm.running.value != false) return@setOnClickListener

            // A startTime of zero marks the first start: the code records now, opens a TimeSlot
            // with a null end and saves the session. Later taps only set running.
            if (vm.startTime == 0L) {
                val now = System.currentTimeMillis()
                vm.startTime = now
                vm.session.items.add(TimeSlotGroup.TimeSlot(now, null))
                vm.saveSession()
            }
            vm.running.value = true
            vm.updateElapsed()
        }

        binding.overviewBtn.setOnLongClickListener {
            val vm = viewModel

            // Only an explicit false returns early, so a null value falls through to the stop
            // logic.
            if (vm.running.value == false)          // 本身就没跑
                return@setOnLongClickListener true

            val duration = System.currentTimeMillis() - vm.startTime
            // The threshold is 3 × 60 × 1000 = 180000 ms. A run started two minutes ago (120000
            // ms) stops at once with a toast, while a run started five minutes ago opens the
            // dialog.
            if (duration < 3 * 60 * 1000) {      // < 3 min 直接提醒并结束
                ToastUtils.show(StringCipher.decode(byteArrayOf(), 16))
                vm.onStopClick(binding.overviewBtn)
                return@setOnLongClickListener true
            }

            // 如果≥3min→弹窗+倒计时
            val dialog: RxResultDialog<Int> = QuitCountdownDialog()
            // The stop runs only when the dialog emits a result, and it runs again for each
            // emission.
            dialog.showForResult(childFragmentManager, StringCipher.decode(byteArrayOf(), 67))
                .subscribeBy(onNext = {
                    FragmentActions.of(this@SleepFragment).execute { }
                    viewModel.onStopClick(binding.overviewBtn)
                })
            // Returning true consumes the long press, so the tap listener does not fire when the
            // finger lifts.
            true     // 消费事件 禁止短按再触发
        }
    }

    /**
     * No binding-held resources are released here.
     */
    override fun onBindingCleared() {}

}
