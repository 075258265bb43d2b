/*
 * Runs a scratch-card game screen on a ScratchersViewModel shared with the host activity.
 * setupObservers wires LiveData events to the UI: marquee messages, stage-award, gold and bonus
 * reward dialogs, and gold exchange. A throttled start button either shows a toast or sends a
 * request whose result goes to RequestResultHandler. When the Lottie scratch animation ends, its
 * listener settles one play: it decrements the remaining count, pays a normal or stage award, logs
 * statistics and reports the record. The companion's animateRewardFly sends four copies of the
 * reward icon toward the toolbar wallet. Every step reads binding(), so it has to run while the
 * view binding exists.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ext.context.ContextExt
import app.core.lib.common.award.AwardDialogManager
import app.core.lib.common.base.BaseFragment
import app.core.lib.common.base.BaseViewModel
import app.core.lib.common.base.MessageEvent
import app.core.lib.common.config.FeatureConfig
import app.core.lib.common.dialog.BonusRewardDialog
import app.core.lib.common.dialog.DialogHelper
import app.ad.dialog.GoldRewardDialog
import app.core.lib.common.effect.BlinkEffect
import app.core.lib.common.net.ApiClient
import app.core.lib.common.util.FlyAnimHelper
import app.core.lib.common.util.FlyAnimUpdater
import app.core.lib.common.util.ModelUtils
import app.core.lib.common.util.ScratchState
import app.core.lib.common.util.anim.ValueAnimation
import app.core.lib.common.widget.marquee.MarqueeStartTask
import app.core.lib.running.feature.gold.GoldBank
import app.core.lib.running.feature.route.Navigator
import app.core.lib.scratchers.databinding.ModuleScratchersFragmentScratchersBinding
import app.core.lib.scratchers.view.callback.BonusDialogCallback
import app.core.lib.scratchers.view.callback.FlyEndCallback
import app.core.lib.scratchers.view.callback.GoldDialogCallback
import app.core.lib.scratchers.view.callback.GoldResultObserver
import app.core.lib.scratchers.view.callback.RequestResultHandler
import app.core.lib.scratchers.view.callback.StageAwardCallback
import app.core.lib.scratchers.view.callback.StartButtonLayoutListener
import app.core.lib.scratchers.viewmodel.ReportErrorConsumer
import app.core.lib.scratchers.viewmodel.ReportSuccessConsumer
import app.core.lib.scratchers.viewmodel.ScratchersViewModel
import app.request.core.rx.RequestObservable
import app.request.core.rx.RequestParams
import app.shared.core.api.AppStatistics
import app.shared.core.api.AwardInfo
import cn.kandroidzpz.ppctsfun.R
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.view.clicks
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.CommonToolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * ARouter registers this fragment under this path string, so other modules can open it without a
 * compile-time reference.
 */
@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseFragment<ModuleScratchersFragmentScratchersBinding>() {

    companion object {

        /**
         * 复制奖励图标，依次飞向工具栏的钱包位置
         * @param  fragment MirorioFragment
         */
        @JvmStatic
        fun animateRewardFly(fragment: MirorioFragment) {
            // If the reward icon is hidden it is made visible, because the same view is the
            // starting point of every flight below.
            val rewardIconView: View = fragment.binding().content.rewardIcon
            if (rewardIconView.visibility != View.VISIBLE) {
                val hiddenIcon: View = fragment.binding().content.rewardIcon
                hiddenIcon.visibility = View.VISIBLE
            }

            // flyContainer and rewardIcon are declared nullable, so each loop iteration checks
            // both and only logs when either is missing.
            val flyContainer: ViewGroup? = fragment.binding().flyContainer
            val rewardIcon: AppCompatImageView? = fragment.binding().content.rewardIcon
            val walletView: View = fragment.binding().toolbar.walletView
            // One callback instance is created here, and only the first copy (i == 0) gets it, so
            // the end-of-flight handling runs once rather than four times.
            val flyEndCallback = FlyEndCallback(fragment)

            // 每隔200ms飞出一个图标，共4个，只有第一个带结束回调
            for (i in 0 until 4) {
                val onFlyEnd = if (i == 0) flyEndCallback else null
                // The value is the start delay for copy i: i = 0..3 gives 0, 200, 400 and 600 ms.
                // With the 800 ms run passed below, the last copy finishes at 1400 ms. A negative
                // delay is only logged.
                val duration = 200L * i

                if (flyContainer != null && rewardIcon != null) {
                    if (duration < 0L) {
                        Log.w(
                            ooOOooO0.ooooOoO0(byteArrayOf(), 139),
                            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 98) + duration
                        )
                    } else {
                        // All three positions are measured in window coordinates and then offset
                        // by the container's origin, so the rectangles are relative to
                        // flyContainer, where the copy is added. Example: icon at (300, 900) and
                        // container at (0, 72) give a start of (300, 828).
                        val spaceRct = IntArray(2)
                        val startRct = IntArray(2)
                        val endRct = IntArray(2)
                        flyContainer.getLocationInWindow(spaceRct)
                        rewardIcon.getLocationInWindow(startRct)
                        walletView.getLocationInWindow(endRct)

                        //获得起点的坐标和宽高数据
                        val startRctF = FlyAnimHelper.Rct(
                            startRct[0] - spaceRct[0],
                            startRct[1] - spaceRct[1],
                            rewardIcon.width,
                            rewardIcon.height
                        )
                        //获得终点的坐标和宽高数据
                        val endRctF = FlyAnimHelper.Rct(
                            endRct[0] - spaceRct[0],
                            endRct[1] - spaceRct[1],
                            walletView.width,
                            walletView.height
                        )
                        //根据奖励标志的图片，生成一个新的视图
                        val copyView = ImageView(flyContainer.context)
                        // The icon's drawable comes from provideDrawable when the icon implements
                        // FlyAnimHelper.DrawableProvider, and from ImageView.drawable otherwise.
                        if (rewardIcon is FlyAnimHelper.DrawableProvider) {
                            copyView.setImageDrawable(rewardIcon.provideDrawable())
                        } else {
                            copyView.setImageDrawable(rewardIcon.drawable)
                        }
                        // The copy is placed at the start rectangle, and the layout params give it
                        // the icon's width and height, so it first appears exactly over the icon.
                        copyView.x = startRctF.x.toFloat()
                        copyView.y = startRctF.y.toFloat()
                        flyContainer.addView(copyView, ViewGroup.LayoutParams(startRctF.width, startRctF.height))

                        val context = rewardIcon.context
                        // The animation needs an Activity found from the icon's context, and runs
                        // only when one is found.
                        val activity = ContextExt.findActivity(context)
                        if (activity != null) {
                            val updater = FlyAnimUpdater(
                                activity,
                                onFlyEnd,
                                copyView,
                                startRctF,
                                endRctF,
                                flyContainer,
                                duration
                            )
                            // Animates progress from 0 to 1 over 800 ms with ease-in-out, after
                            // the per-copy delay. FlyAnimUpdater gets each step, along with both
                            // rectangles and the container.
                            ValueAnimation(activity, updater).start(
                                duration,
                                800L,
                                AccelerateDecelerateInterpolator(),
                                0.0f,
                                1.0f
                            )
                        }
                    }
                } else {
                    // Reached when the container or the icon is null; the log includes all three
                    // views for diagnosis.
                    Log.w(
                        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 169),
                        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 74) + flyContainer
                                + oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 59) + rewardIcon
                                + ooOOooO0.ooooOoO0(byteArrayOf(), 113) + walletView
                    )
                }
            }
        }

    }

    /** The stage award's host, as the award handlers (app/mirorio/award) name it. */
    class AwardCallback(val fragment: MirorioFragment)

    /**************************  DataBinding扩展开始  **************************/
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ModuleScratchersFragmentScratchersBinding {
        /**
         * attachToParent is false, so inflating does not attach the view; the fragment framework
         * attaches the returned root itself.
         */
        return ModuleScratchersFragmentScratchersBinding.inflate(inflater, container, false)
    }

    override fun onBindingCleared() {}

    /**************************  DataBinding扩展完成  **************************/
    var autoPlay = false

    /**
     * Exposed as a Lazy, not a value: ScratchState is built on the first read of .value, and every
     * later read returns that same instance.
     */
    val stateFactory = lazy {
        ScratchState()
    }

    /**
     * Scoped to requireActivity(), so fragments in the same activity share one
     * ScratchersViewModel. It is created on first access, which throws if the fragment is not
     * attached. NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchersViewModel::class.java)
    }

    val scratchViewModel: ScratchersViewModel
        get() = viewModelLazy.value

    /**
     * Gives the base fragment the same activity-scoped instance.
     */
    override fun getBaseViewModel(): BaseViewModel = scratchViewModel

    /**
     * Built on the first reward dialog and then reused by both the gold and the bonus observers.
     */
    private val dialogHelperLazy = lazy {
        DialogHelper(this)
    }

    //刮奖动画开始时禁用按钮，结束后恢复按钮并结算本次刮奖
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        // Settles one play after the scratch animation finishes. It first re-enables the start
        // button that onAnimationStart disabled.
        override fun onAnimationEnd(animation: Animator) {
            val startButton: ImageButton = binding().content.startButton
            startButton.isEnabled = true

            // remainCount is decremented even when it is already used up. For example, 1 becomes 0
            // and the play is settled, while 0 becomes -1 and only a message event is posted.
            val viewModel = scratchViewModel
            //剩余次数已用完时只发送提示
            if (--viewModel.remainCount < 0) {
                viewModel.messageEvent.oo00O00o(MessageEvent(ooOOooO0.ooooOoO0(byteArrayOf(), 167)))
            } else {
                // scratchCount is incremented before the modulo test, so the 4th, 8th, 12th… plays
                // send a stage award instead of giveAward. For example, 3 becomes 4, 4 % 4 == 0,
                // and stageAward fires.
                viewModel.scratchCount++
                viewModel.scratchedEvent.oo00O00o(true)

                //奖励类型
                val awardType: GameAwardType = (viewModel.repository.awardInfo.value as AwardInfo).awardType
                if (viewModel.scratchCount % 4 == 0) {//每刮4次发放分段奖励
                    viewModel.stageAward.oo00O00o(awardType)
                } else { //正常奖励
                    viewModel.giveAward(awardType)
                }

                // Copies the new count into the record first, so the report below carries the
                // value after this play.
                viewModel.scratchRecord.remainCount = viewModel.remainCount
                viewModel.remainText.oo00O00o(ooOOooO0.ooooOoO0(byteArrayOf(), 138) + viewModel.remainCount + "")

                //统计刮奖次数
                val eventName = oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 87)
                val eventKey = ooOOooO0.ooooOoO0(byteArrayOf(), 250)
                val eventValue = viewModel.scratchCount.toString()
                // Logs one statistics event whose single value is the cumulative scratch count as
                // a string.
                AppStatistics.onEvent(eventName, mapOf(Pair(eventKey, eventValue)))

                //上报本次刮奖记录
                val reportKey = oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 50)
                val record = viewModel.scratchRecord
                // The report is sent on the io scheduler and handled on the main thread. Its
                // Disposable is kept by the view model so it can be cleared with it.
                viewModel.addDisposable(
                    ApiClient.report(reportKey, record)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(ReportSuccessConsumer, ReportErrorConsumer(viewModel))
                )
            }

            // Resets progress to 0 after the call so the next play's animation starts from its
            // first frame.
            binding().content.scratchAnim.oOOoo0Oo()
            val scratchAnim: LottieAnimationView = binding().content.scratchAnim
            scratchAnim.progress = 0.0f
        }

        // Disabling the button while the animation plays keeps a second play from starting until
        // onAnimationEnd enables it again.
        override fun onAnimationStart(animation: Animator) {
            val startButton: ImageButton = binding().content.startButton
            startButton.isEnabled = false
        }

        override fun onAnimationCancel(animation: Animator) {}
    }

    /**
     * Sets the current model and page statistics first, then binds the view model to the layout
     * before any observer or listener is registered.
     */
    override fun setupObservers() {
        ModelUtils.setCurrentModel(Model.SCRATCH)
        AppStatistics.onPageStart(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 40))
        //绑定viewModel
        binding().content.setViewModel(scratchViewModel)
        //钱包余额
        GoldBank.balance.observe(this, Observer { balance ->
            binding().toolbar.setWalletBalance(balance)
        })

        //返回按钮
        binding().toolbar.setToolbarListener(object : CommonToolbar.ToolbarListener {

            // Finishes the hosting activity before navigating, so returning does not land back on
            // this screen.
            override fun onWalletClick() {
                requireActivity().finish()
                Navigator.navigate(requireContext())
            }

            override fun onBackClick() {
                requireActivity().finish()
            }
        })

        //输出走马灯公告
        scratchViewModel.marqueeMessages.observe(this, Observer { uList ->
            val marqueeView: MarqueeView = binding().content.marqueeView
            // The marquee's configured in/out animations are read and handed to a task posted to
            // the view, so playback starts after pending layout. An empty list is ignored and any
            // earlier messages stay.
            val inAnimResId = marqueeView.inAnimRes
            val outAnimResId = marqueeView.outAnimRes
            if (uList.isNotEmpty()) {
                marqueeView.messages = uList.toMutableList<Any>()
                marqueeView.post(MarqueeStartTask(marqueeView, inAnimResId, outAnimResId))
            }
        })

        // An observer with an empty body: scratchedEvent stays observed, but its values cause no
        // UI change here.
        scratchViewModel.scratchedEvent.observe(this, Observer { })

        //分段奖励
        scratchViewModel.stageAward.observe(this, object : Observer<GameAwardType> {
            // Each stage-award value opens a dialog under a fixed tag in childFragmentManager. The
            // callback carries this fragment, wrapped in AwardCallback, and the award type.
            override fun onChanged(awardType: GameAwardType) {
                val tag = oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 69)
                AwardDialogManager.show(tag, childFragmentManager, StageAwardCallback(AwardCallback(this@MirorioFragment), awardType))
            }
        })

        //按当前金币数量发起兑换，并监听结果
        scratchViewModel.goldExchangeEvent.observe(this, Observer {
            // Exchanges the whole GGL balance. A missing account counts as 0, so "0" is sent. The
            // result LiveData, when non-null, is observed by GoldResultObserver with the same gold
            // type.
            val type = GoldType.GGL
            val account = GoldBank.getAccount(type)
            val balance = account?.amount ?: 0
            val context = requireContext()
            val data = GoldBank.exchange(context, type, balance.toString())
            data?.observe(this, GoldResultObserver(this, type))
        })

        //获得金币后，弹出奖励对话框
        scratchViewModel.goldRewardEvent.observe(this, Observer { gold ->
            val floatValue: Float = gold
            val dialogHelper = dialogHelperLazy.value
            val bundle = Bundle()
            bundle.putFloat(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 124), floatValue)
            val dialog = GoldRewardDialog()
            dialog.arguments = bundle
            dialogHelper.show(
                dialog,
                parentFragmentManager,
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 46),
                GoldDialogCallback(this)
            )
        })

        //额外奖励对话框
        scratchViewModel.bonusRewardEvent.observe(this, Observer { gold ->
            val floatValue: Float = gold
            // Same pattern as the gold dialog, with its own argument key and tag, and
            // BonusDialogCallback handling the result.
            val dialogHelper = dialogHelperLazy.value
            val bundle = Bundle()
            bundle.putFloat(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 165), floatValue)
            val dialog = BonusRewardDialog()
            dialog.arguments = bundle
            dialogHelper.show(
                dialog,
                parentFragmentManager,
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 52),
                BonusDialogCallback(this)
            )
        })

        /**
         * 记录是否自动刮奖
         */
        binding().content.autoPlayCheckBox.setOnCheckedChangeListener { _, isChecked ->
            autoPlay = isChecked
        }
        //动画开始和结束监听
        binding().content.scratchAnim.addAnimatorListener(animatorListener)

        //点击开始，1秒内只响应一次
        val startButton: AppCompatImageButton = binding().content.startButton
        // throttleFirst passes the first click and drops others within the next second. For
        // example, clicks at 0, 0.4 and 1.2 s let through those at 0 and 1.2 s.
        val clicks = startButton.clicks().throttleFirst(1L, TimeUnit.SECONDS)
        clicks.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(unit: Unit) {
                // With the feature disabled, a short toast is shown and no request is made.
                if (!FeatureConfig.enabled) {
                    val context = requireContext()
                    val string = getString(R.string.mirorio_not_available)
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
                } else {
                    // Builds a request from two fixed parameters and handles emissions on the main
                    // thread. Each result is passed to RequestResultHandler with this fragment.
                    val observable = RequestObservable(
                        RequestParams(
                            ooOOooO0.ooooOoO0(byteArrayOf(), 213),
                            ooOOooO0.ooooOoO0(byteArrayOf(), 40)
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                    observable.subscribeBy(onNext = RequestResultHandler(this@MirorioFragment))
                }
            }
        })

        val startButtonView: View = binding().content.startButton
        // StartButtonLayoutListener is notified each time the start button's layout bounds change.
        startButtonView.addOnLayoutChangeListener(StartButtonLayoutListener(this))

        //设置闪烁指示
        val blinkButton: AppCompatImageButton = binding().content.startButton
        // Starts the blink effect on the start button, passing this fragment along with it.
        BlinkEffect.start(blinkButton, this)
    }

    /**
     * Only delegates to the base class; nothing else is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
