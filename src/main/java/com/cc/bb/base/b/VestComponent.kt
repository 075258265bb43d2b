/*
 * Drives the click and resume logic of a fragment screen where gold coins are earned through
 * reward ads and step counts. Subclasses supply the host fragment through fm, which scopes the
 * lazily built view models and adapters and owns the ad dialogs, toasts and LiveData observers.
 * Most ad-backed listeners log an event, check a limit or readiness flag, show a reward ad, and
 * pass a callback object to taskAdapter.reward when the ad reports a rewarding status. On resume
 * the component either queues five automatic steps over the coins derived from the step count, or
 * grants the daily login reward when that limit is not yet reached.
 */
package com.cc.bb.base.b

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.kandroidzpz.ppctsfun.R

import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.cc.bb.base.b.entity.TaskEntity
import com.cc.bb.base.b.vm.VestViewModel
import com.cc.bb.base.b.widget.SuspenseGoldView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.core.base.router.ModuleRouter
import com.core.base.util.AdGuard
import app.settings.EventTracker
import com.dn.vi.app.base.app.AppHolder
import com.dn.vi.app.base.app.BaseFragment
import com.dn.vi.app.base.app.TaskRewardAdapter
import com.dn.vi.app.base.helper.StepRunner
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.shield.text.codec.core.StringCodec
import com.step.home.model.WalkViewModel
import com.walk.common.base.ad.RewardAdManager
import com.walk.common.base.util.ToastUtil
import com.walk.common.module.gold.ad.AdFallback
import com.walk.common.module.gold.bank.GoldBank
import app.step.provider.StepProvider

import kotlinx.coroutines.launch

import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * A subclass must provide fm and register this observer on a lifecycle, because onResume runs
 * through its ON_RESUME annotation rather than by a direct call.
 */
abstract class VestComponent : LifecycleObserver {
    lateinit var view: VestView

    private val walkViewModel by lazy {
        ViewModelProvider(fm, ViewModelProvider.NewInstanceFactory()).get(WalkViewModel::class.java)
    }

    private val stepProvider by lazy {
        ModuleRouter.provide("/common/step/provider") as StepProvider
    }

    /**
     * Obtained from the fragment's ViewModelStore with NewInstanceFactory, so repeated accesses
     * return the same VestViewModel for that fragment; it must not be read before fm can be
     * returned.
     */
    val vestViewModel by lazy {
        ViewModelProvider(fm, ViewModelProvider.NewInstanceFactory()).get(VestViewModel::class.java)
    }

    /**
     * 暂存金币adapter.
     */
    private val suspenseAdapter by lazy { SuspenseAdapter(fm) }

    /**
     * 任务adapter.
     */
    private val taskAdapter by lazy { TaskRewardAdapter(fm) }

    /**
     * 广告点击.
     */
    val adClickListener = View.OnClickListener {
        // The event is logged before the limit check, so it is recorded even when no ad is shown.
        EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 146))
        if (AdGuard.isLimited()) {
            ToastUtil.showLong("")
        } else {
            // The callback acts on only two status ordinals: 3 calls AdFallback.show() and 6
            // grants the reward through taskAdapter with a callback bound to this component; any
            // other status is ignored.
            RewardAdManager.showRewardAd(
                "double_mfzs",
                fm.childFragmentManager,
                object : (AdStatus) -> Unit {
                    override fun invoke(status: AdStatus) {
                        when (status.ordinal) {
                            3 -> AdFallback.show()
                            6 -> taskAdapter.reward(AdClickRewardCallback(this@VestComponent))
                        }
                    }
                }
            )
        }
    }

    /**
     * 金币点击toast.
     */
    val goldClickListener = View.OnClickListener {
        EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 121))
        // Comparing with false lets a null LiveData value fall through to the ad, so the countdown
        // toast appears only when readiness is explicitly false.
        if (vestViewModel.isGoldReady.value == false) {
            val toast = Toast.makeText(
                fm.requireContext(),
                "" + vestViewModel.countdownText.value + "",
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            // Leaves the listener so that no ad is requested while the gold is not ready.
            return@OnClickListener
        }
        RewardAdManager.showRewardAd(
            "double_mfzs",
            fm.childFragmentManager,
            object : (AdStatus) -> Unit {
                override fun invoke(status: AdStatus) {
                    when (status.ordinal) {
                        3 -> AdFallback.show()
                        6 -> taskAdapter.reward(GoldClickRewardCallback(this@VestComponent))
                    }
                }
            }
        )
    }

    val taskItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            @Suppress("UNCHECKED_CAST")
            val entity = (adapter.data as MutableList<TaskEntity>)[position]
            // Branches on the ordinal of the entity type: 0 navigates through ARouter, 1 sends a
            // local broadcast, and 3 and 4 show reward ads; any other ordinal makes the click do
            // nothing.
            when (entity.type.ordinal) {
                0 -> {
                    EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 230))
                    ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 60)).navigation()
                }
                1 -> {
                    EventTracker.onEvent(ooOOooO0.ooooOoO0(byteArrayOf(), 151))
                    LocalBroadcastManager.getInstance(AppHolder.baseAppComponent.context())
                        .sendBroadcast(Intent(StringCodec.decode(byteArrayOf(), 42)))
                }
                3 -> {
                    EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 128))
                    // The limit is checked before the ad, so no ad is requested once the OPEN_PACK
                    // limit is reached; the return leaves onItemClick entirely.
                    if (GoldBank.isLimitReached(GoldType.OPEN_PACK)) {
                        ToastUtil.show(fm.getString(R.string.walk_task_item_limit_tips))
                        return
                    }
                    RewardAdManager.showRewardAd(
                        "double_mfzs",
                        fm.childFragmentManager,
                        object : (AdStatus) -> Unit {
                            override fun invoke(status: AdStatus) {
                                // Unlike the other ad branches, this one has no fallback, and only
                                // ordinal 6 has an effect.
                                if (status.ordinal == 6) {
                                    taskAdapter.reward(OpenPackRewardCallback(this@VestComponent))
                                }
                            }
                        }
                    )
                }
                4 -> {
                    // This branch logs no event and checks no limit before requesting the ad.
                    RewardAdManager.showRewardAd(
                        "double_mfzs",
                        fm.childFragmentManager,
                        object : (AdStatus) -> Unit {
                            override fun invoke(status: AdStatus) {
                                when (status.ordinal) {
                                    3 -> AdFallback.show()
                                    6 -> taskAdapter.reward(TaskRewardCallback(this@VestComponent))
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    val suspenseClickListener = object : SuspenseAdapter.OnSuspenseClickListener {
        override fun onSuspenseClick(position: Int, view: SuspenseGoldView) {
            // Clicks are ignored while the view is counting down or cannot receive. Only views
            // whose tag starts with the suspense:gold prefix go on to request an ad.
            if (!view.countDownState && view.canReceive) {
                EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 65))
                val tag = view.tag as String
                if (tag.startsWith("suspense:gold")) {
                    RewardAdManager.showRewardAd("double_mfzs", fm.childFragmentManager, SuspenseAdCallback(position))
                }
            }
        }
    }

    /**
     * Handles the reward ad result of the suspense gold at [position].
     */
    inner class SuspenseAdCallback(val position: Int) : (AdStatus) -> Unit {
        /**
         * Keeps the clicked position so that the reward callback receives it. Besides the fallback
         * ordinal 3 and the reward ordinal 6, ordinal 7 shows a short toast.
         */
        override fun invoke(status: AdStatus) {
            when (status.ordinal) {
                3 -> AdFallback.showForSuspense()
                6 -> taskAdapter.reward(SuspenseRewardCallback(this@VestComponent, position))
                7 -> ToastUtil.showShort("")
            }
        }
    }

    /**
     * Adds gold through GoldBank and, when the bank returns LiveData, observes it with the
     * fragment as lifecycle owner, so AddGoldObserver gets no updates after the fragment is
     * destroyed. The defaults mean no duration and animation on, and the listener is handed to the
     * observer.
     */
    fun addGold(
        gold: Int,
        goldType: GoldType,
        duration: Int = 0,
        isAnim: Boolean = true,
        listener: () -> Unit
    ) {
        // Reset before the bank call on every addition made through this method.
        GoldBank.isAutoTask = false
        val context = fm.requireContext()
        val data = GoldBank.addGold(context, goldType, gold.toString())
        // When the result is null, nothing is observed and the listener is never reached from
        // here.
        data?.observe(fm, AddGoldObserver(this, gold, goldType, duration, isAnim, listener))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Autotask mode takes precedence, and the daily login reward is checked only when it is
        // off.
        if (GoldBank.autoTaskEnabled) {
            // Integer division drops the remainder. For example, a step count of "2500" with
            // stepsPerGold 1000 gives 2 coins, and a non-numeric count becomes 0.
            val coins = (GoldBank.stepCount.toIntOrNull() ?: 0) / GoldBank.stepsPerGold
            // Runs the automatic reward steps one after another.
            val runner = StepRunner(null)
            // Every step receives the same coin count, and the steps are added in order from First
            // to Fifth.
            runner.addStep(FirstAutoStep(this, coins))
            runner.addStep(SecondAutoStep(this, coins))
            runner.addStep(ThirdAutoStep(this, coins))
            runner.addStep(FourthAutoStep(this, coins))
            runner.addStep(FifthAutoStep(this, coins))
            // Launched in the fragment's lifecycle scope, so the run is cancelled if the fragment
            // is destroyed partway through.
            fm.lifecycleScope.launch {
                runner.run()
            }
        } else if (!GoldBank.isLimitReached(GoldType.LOGIN_DAILY)) {
            taskAdapter.reward(DailyLoginCallback(this))
        }
    }

    /**
     * Supplies the host fragment that every lazy member, ad dialog and observer depends on, so it
     * must be available before any listener fires.
     */
    abstract val fm: BaseFragment
}
