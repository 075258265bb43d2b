/*
 * Shows a full-screen, top-aligned dialog that offers a multiplied gold reward. It reads a base
 * amount from the arguments, multiplies it by the slider's current index, and stores the product
 * as the slider's temporary selection. A four-tick countdown reveals the close button, and
 * onDestroyView disposes that countdown. Tapping the claim button disables it and requests an ad
 * through AdSplashHelper; the ad status ordinal then decides whether to log analytics, dismiss
 * through the retry helper, or show a message. A banner is loaded into flUndo at the same time and
 * logs when it is displayed.
 */
package app.ad.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.award.slider.AwardSliderHolder
import app.ad.databinding.DoubleGoldDialogBinding
import app.kvstore.EventTracker
import app.overlay.LottieOverlay
import app.overlay.SourceConfig
import ad.splash.AdSplashHelper
import app.ui.util.formatWithPattern
import app.ui.util.zoomAnimate
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy
import app.ui.metrics.dpToPx
import app.ad.retry.AdRetryHelper
import app.core.base.framework.common.util.ScreenUtils as ScreenSize
import app.common.util.adCallback
import app.ui.message.MessageHelper
import app.ui.text.TextDecoder
import cn.kandroidzpz.ppctsfun.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import core.strings.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 展示双倍金币弹窗
 */
class DoubleGoldDialog : BaseBindingDialogFragment<DoubleGoldDialogBinding>() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 43)
            StringDecoder.decode(byteArrayOf(), 124)
        }
    }

    /**
     * Base reward amount, read from the arguments in onActivityCreated. It falls back to 0f when
     * the arguments or the key are absent, so the award text and the gold animation then show
     * zero.
     */
    var baseRa = 0f
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DoubleGoldDialogBinding {
        return DoubleGoldDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Holds the countdown subscription. It is created in onActivityCreated, then disposed and set
     * to null in onDestroyView, so a recreated view gets a fresh container.
     */
    private var countDownTimer: CompositeDisposable? = null
    /**
     * Multiplier taken from the slider's selected index; it stays 1 until onActivityCreated
     * overwrites it.
     */
    private var clickScale: Int = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stores the dialog as a tag on gvImage under R.id.aex, so code that holds only the view
        // can reach this fragment.
        binding.gvImage.setTag(R.id.aex, this)
        baseRa = arguments?.getFloat(TextDecoder.decode(byteArrayOf(), 76), 0f) ?: 0f

        // A disposed CompositeDisposable disposes anything added to it at once, so a new one must
        // exist before the countdown is added.
        if (countDownTimer == null) {
            countDownTimer = CompositeDisposable()
        }
        countDownTimer?.let { disposables ->
            // 每秒计一次，共 4 次
            val countDown = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // interval emits 0, 1, 2 and 3 at roughly 0 s, 1 s, 2 s and 3 s, so tick + 1 >= 4
            // holds only for tick 3. The close button therefore appears after about three seconds.
            // Ticks are delivered later on the main thread, after the GONE below has already been
            // applied.
            disposables.add(countDown.subscribeBy(onNext = { tick ->
                // 倒计时结束后显示退出按钮
                if (tick + 1 >= 4L) {
                    binding.ivClose.visibility = View.VISIBLE
                }
            }))
        }
        // Branches on the enum position, not its name, so reordering SourceConfig's model entries
        // changes which log is written.
        when (SourceConfig.currentModel.ordinal) {
            1 -> {
                AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 246))
            }

            2 -> {
                AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 209))
            }

            else -> {}
        }

        // 退出按钮
        binding.ivClose.visibility = View.GONE

        // 退出按钮点击事件
        binding.ivClose.setOnClickListener {
            // 关闭当前页面
            setResultCode(-2)
            // The result code -2 is set before dismissing. dismissAllowingStateLoss lets the close
            // go through even after the activity has saved its state.
            this.dismissAllowingStateLoss()
        }

        // 初始化滑块和数据
        clickScale = AwardSliderHolder.sliderState.getCurSelectIndex()
        binding.tvMultiple.text = clickScale.toString()
        // Example: with baseRa 1.5 and slider index 3, tvMultiple shows "3" and 4.5 is stored as
        // the temporary selection, while the award text below still shows the unmultiplied base.
        AwardSliderHolder.sliderState.setSelectTemp(baseRa * clickScale)
        binding.tvAwardText.setText("${TextDecoder.decode(byteArrayOf(), 95)}${baseRa.formatWithPattern(2)}")

        // 金币动画初始化
        val num = baseRa
        // The gold animation is given the base amount, not the multiplied one.
        binding.gvImage.setGoldNum(num)
        binding.tvClick.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on the first layout pass, so the overlay is shown
                // once and only after tvClick has a real width; before layout the width would be
                // 0. Example: for a 300 px button where 40 dp converts to 80 px, x is 70.
                v.removeOnLayoutChangeListener(this)
                val x = binding.tvClick.width / 2 - dpToPx(requireActivity(), 40f)
                val y = dpToPx(requireActivity(), 10f)
                // viewModel is lazy, so the LottieOverlay is first created here.
                viewModel.show(binding.clHeader, binding.tvClick, x, y)
            }
        })

        // 领取/看视频按钮设置
        val clickText =
            if (AppProxy.isReady()) getString(R.string.y6c) else "${StringDecoder.decode(byteArrayOf(), 227)}${getString(R.string.y6c)}"
        // When AppProxy is not ready, the label carries an extra prefix ahead of the same string
        // resource.
        binding.tvClick.text = clickText
        // The zoom animation is bound to viewLifecycleOwner, so it follows the view's lifetime
        // rather than the fragment's.
        binding.tvClick.zoomAnimate(viewLifecycleOwner)

        // 领取按钮点击事件
        binding.tvClick.setOnClickListener { v ->
            v.setEnabled(false) // 防抖
            // The button is disabled before any work to absorb repeated taps. Nothing in this
            // class enables it again, so each dialog instance requests the ad from this button at
            // most once.
            when (SourceConfig.currentModel.ordinal) {
                1 -> AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 50))
                2 -> AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 227))
                else -> {}
            }

            // 调用广告
            AdSplashHelper.showAd(
                StringDecoder.decode(byteArrayOf(), 163), childFragmentManager
            ) { status ->
                // 按广告状态的序号分支
                when (status.ordinal) {
                    // Status ordinal 3 only writes analytics, chosen by the current model and then
                    // by the source ordinal; the dialog stays open.
                    3 -> {
                        when (SourceConfig.currentModel.ordinal) {
                            1 -> {
                                AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 141))
                                when (SourceConfig.currentSource.ordinal) {
                                    1 -> {
                                        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 101))
                                    }

                                    6 -> {
                                        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 164))
                                    }

                                    7 -> {
                                        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 63))
                                    }

                                    8 -> {
                                        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 57))
                                    }

                                    9 -> {
                                        // 逐字节异或还原文本
                                        val bytes = byteArrayOf()
                                        var index = 26
                                        while (index >= 1) {
                                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                            index--
                                        }
                                        bytes[0] = (38.toByte().toInt() xor bytes[0].toInt()).toByte()
                                        AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
                                    }

                                    else -> {}
                                }
                            }

                            2 -> {
                                AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 43))
                                when (SourceConfig.currentSource.ordinal) {
                                    1 -> {
                                        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 94))
                                    }

                                    6 -> {
                                        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 192))
                                    }

                                    8 -> {
                                        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 112))
                                    }

                                    9 -> {
                                        val bytes = byteArrayOf()
                                        var index = 25
                                        while (index >= 1) {
                                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                            index--
                                        }
                                        bytes[0] = (181.toByte().toInt() xor bytes[0].toInt()).toByte()
                                        AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
                                    }

                                    else -> {}
                                }
                            }

                            3 -> {
                                if (SourceConfig.currentSource.ordinal == 9) {
                                    val bytes = byteArrayOf()
                                    var index = 31
                                    while (index >= 1) {
                                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                        index--
                                    }
                                    bytes[0] = (253.toByte().toInt() xor bytes[0].toInt()).toByte()
                                    AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
                                }
                            }

                            else -> {}
                        }

                        // Model 1 gets one more log after its source-specific entry.
                        if (SourceConfig.currentModel.ordinal == 1) {
                            AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 155))
                        }
                    }

                    5 -> {
                        // Ordinals 5 and 6 behave the same: a one-shot callback is registered on
                        // adShower, and the dialog is dismissed whenever that callback fires.
                        adShower.setupOnce(object : adCallback {
                            override fun ad(msg: String?) {
                                dismissAllowingStateLoss()
                            }
                        })
                    }

                    6 -> {
                        adShower.setupOnce(object : adCallback {
                            override fun ad(msg: String?) {
                                dismissAllowingStateLoss()
                            }
                        })
                    }

                    7 -> {
                        // Ordinal 7 shows the oci string through MessageHelper; the dialog stays
                        // open, but the claim button remains disabled.
                        val message = getString(R.string.oci)
                        MessageHelper.show(byteArrayOf(), 161, message, message)
                    }

                    else -> {}
                }
            }

        }

        // Banner
        AdSplashHelper.showInGroup(
            StringDecoder.decode(byteArrayOf(), 191), binding.flUndo, this
        ) { status ->
            if (status == AdStatus.SHOW_SUCCESS) {
                // The banner callback logs only on SHOW_SUCCESS. Model 1 goes through
                // EventTracker, model 2 through AnalyticsDispatcher, and any other model logs
                // nothing.
                when (SourceConfig.currentModel.ordinal) {
                    1 -> {
                        EventTracker.logAdShow()
                    }

                    2 -> {
                        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 66))
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any pending countdown tick, so the close button is not touched after the
        // view is gone.
        countDownTimer?.dispose()
        countDownTimer = null
    }

    /**
     * Created together with the fragment and bound to it; both the 5 and 6 ad statuses go through
     * this one instance.
     */
    private val adShower = AdRetryHelper(this)

    private val viewModel by lazy {
        LottieOverlay()
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window exists by then. Setting it to the
        // full screen size and aligning it to the top overrides the default centred dialog layout.
        dialog?.window?.setLayout(ScreenSize.getScreenWidth(), ScreenSize.getScreenHeight())
        // 对齐顶部
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * Intentionally empty: clearing the result needs no extra handling in this dialog.
     */
    override fun onResultCleared() {}
}
