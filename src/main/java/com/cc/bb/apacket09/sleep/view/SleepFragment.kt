/*
 * Runs a sleep timer screen: a tap starts a session and a long press ends it, using a
 * SleepViewModel scoped to this fragment. bindView splits the view model's elapsed text into five
 * single-character views, wires the back button and an ad slot, and observes running to switch the
 * button's look and label. A tap records startTime and a TimeSlot with no end, then sets running.
 * A long press stops at once when under three minutes, or else after SleepTipsDialog emits. The
 * same lazily created view model is also passed to the base class.
 */
package com.cc.bb.apacket09.sleep.view

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import ad.splash.AdSplashHelper
import app.base.lib.common.mvvm.BaseFragment
import app.ui.base.BaseViewModel
import app.ui.util.ToastUtils as ToastUtil
import app.ui.statusbar.StatusBarUtils as StatusBarUtil
import app.lib.core.action.FragmentActions as AdShowHelper
import app.sleep.feature.main.databinding.NewNineSleepFragmentHomeBinding
import com.app.main.feature.schedule.model.TimeSlotGroup as SleepData
import com.app.main.feature.schedule.ui.dialog.CountdownDialog as SleepTipsDialog
import app.sleep.vm.TimerViewModel as SleepViewModel
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxkotlin.subscribeBy

@Route(path = "/new/sleep/page/new_home")
class SleepFragment :
    BaseFragment<NewNineSleepFragmentHomeBinding>() {

    // viewModel懒加载
    val viewModelLazy: Lazy<SleepViewModel> = lazy { ViewModelProvider(this).get(SleepViewModel::class.java) }

    /**
     * Assigned only in bindView, from elapsedText at that moment.
     */
    var sleepTime:String = ""

    /**
     * Delegates to viewModelLazy, so this property and getViewModel share one instance created on
     * first access.
     */
    val viewModel: SleepViewModel by viewModelLazy

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NewNineSleepFragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setStatusBarLightMode(requireActivity(), true)
    }

    override fun bindView() {
        binding.setViewModel(viewModel)
        // Needs a non-null value of at least five characters, or the !! or a substring call
        // throws; for "07:30" the views get "0", "7", ":", "3" and "0".
        sleepTime = viewModel.elapsedText.value!!
        Log.i("时间:","时间:"+viewModel.elapsedText)
        binding.tvSleepTime1.text = sleepTime.substring(0,1)
        binding.tvSleepTime2.text = sleepTime.substring(1,2)
        binding.tvSleepTimeColon.text = sleepTime.substring(2,3)
        binding.tvSleepTime3.text = sleepTime.substring(3,4)
        binding.tvSleepTime4.text = sleepTime.substring(4,5)
        // 关闭页面
        binding.titleBar.setBackClickListener {
            requireActivity().finish()
        }

        AdSplashHelper.showInGroup("load_msg", binding.adContainer, this) { }

        // Runs on each change of running, with the fragment as lifecycle owner; true shows the end
        // style and false the start style, and both then refresh the elapsed value.
        viewModel.running.observe(this) {
            if (it) {
                binding.signInBtn.background = context?.getDrawable(R.drawable.sleep_btn_end_bg)
                binding.signInBtn.text = "长按结束睡眠"
            } else {
                binding.signInBtn.background = context?.getDrawable(R.drawable.sleep_btn_start_bg)
                binding.signInBtn.text = "开始睡眠"
            }
            viewModel.updateElapsed()
        }

        // 开始睡觉
        binding.signInBtn.setOnClickListener {
            // Acts only while running is exactly false, so a null or true value ignores the tap.
            if (it is AppCompatButton && viewModel.running.value == false) {
                // A startTime of 0 means no session has started, so the open-ended slot is added
                // and saved once; a later tap with startTime already set only sets running again.
                if (viewModel.startTime == 0L) {
                    viewModel.startTime = System.currentTimeMillis()
                    viewModel.session.items.add(SleepData.TimeSlot(viewModel.startTime, null))
                    viewModel.saveSession()
                }
                viewModel.running.value = true
                viewModel.updateElapsed()
            }
        }

        // 结束睡觉
        binding.signInBtn.setOnLongClickListener {
            // Returning true consumes the long press so no click follows; a null running value
            // does not match here, so the stop path continues.
            if (viewModel.running.value == false) {
                return@setOnLongClickListener true
            }
            // 180000 ms is three minutes; a shorter session still stops, but after a toast and
            // without the dialog.
            if ((System.currentTimeMillis() - viewModel.startTime) < 180000) {
                ToastUtil.show("结束睡眠时间过短")
                viewModel.onStopClick(binding.signInBtn)
                return@setOnLongClickListener true
            }
            val sleepTipsDialog = SleepTipsDialog()
            // Each onNext from the dialog runs the ad action and then stops the session; if the
            // dialog never emits, nothing is stopped.
            sleepTipsDialog.showForResult(childFragmentManager, "SleepTipsDialog").subscribeBy(onNext = {
                AdShowHelper.of(this@SleepFragment).execute { }
                viewModel.onStopClick(binding.signInBtn)
            })
            // Consuming the long press keeps the click listener from also firing.
            true
        }

    }

    override fun onBindingCleared() {

    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }
}
