/*
 * Dialog that shows a gold reward. It reads the amount from its arguments and renders it as
 * "+<amount>元" with a sized span. It shows an ad in adContainer and reveals closeView either from
 * the ad helper's callback or when a four-tick countdown ends. Tapping closeView or rewardPanel
 * dismisses the dialog. The countdown subscription lives in a CompositeDisposable created in
 * onActivityCreated and disposed in onDestroyView, and onStart pins the window to the top of the
 * screen.
 */
package app.ad.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.core.main.databinding.GoldRewardDialogBinding
import app.overlay.LottieOverlay
import ad.splash.AdSplashHelper
import app.analytics.AnalyticsDispatcher
import cn.kandroidzpz.ppctsfun.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GoldRewardDialog : BaseBindingDialogFragment<GoldRewardDialogBinding>() {
    companion object {
        init {
            oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 105)
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 36)
        }
    }

    // 额外金币数
    var gold: Float = 0f
    /**
     * Holds the countdown subscription; it is null before the view is set up and again after
     * onDestroyView.
     */
    var countdown: CompositeDisposable? = null
    val lazyDefaults by lazy {
        LottieOverlay()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GoldRewardDialogBinding {
        return GoldRewardDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.logInfo(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 80))
        // Stores this dialog on goldView under R.id.aex, so it can be read back from that view by
        // that id.
        binding.goldView.setTag(R.id.aex, this)
        // Falls back to 0 when the arguments are missing or lack the key.
        gold = arguments?.getFloat(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 27), 0f) ?: 0f
        val span = SpannableString(
            StringBuilder().append('+')
                .append(gold)
                .append('元')
                .toString()
        ).apply {
            // The 20dp size span runs from the first match of a decoded substring to the end of
            // the text.
            val start = indexOf(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 70))
            setSpan(AbsoluteSizeSpan(20, true), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.rewardText.text = span
        binding.closeView.setOnClickListener { dismissAllowingStateLoss() }
        binding.rewardPanel.setOnClickListener { dismissAllowingStateLoss() }
        // This runs on every layout pass; once rewardPanel has a real height, closeView is shifted
        // up by that height.
        binding.rewardPanel.addOnLayoutChangeListener { v, _, top, _, bottom, _, _, _, _ ->
            if (bottom > top && v.isLaidOut) {
                binding.closeView.translationY = -v.height.toFloat()
            }
        }
        // If the ad helper invokes the trailing lambda, closeView appears; the countdown below
        // also shows it, whichever comes first.
        AdSplashHelper.showInGroup(
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 100),
            binding.adContainer,
            this
        ) {
            binding.closeView.visibility = View.VISIBLE
        }
        binding.goldView.setGoldNum(gold)
        // Reuses a container that is still present, otherwise creates a new one.
        if (countdown == null) {
            countdown = CompositeDisposable()
        }
        // The interval emits 0, 1, 2, 3 one second apart, starting at once, so tick 3 arrives
        // about three seconds in and shows closeView.
        val total = 4L
        countdown?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(total)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { tick ->
                    if (tick == total - 1L) {
                        // 显示关闭按钮
                        binding.closeView.visibility = View.VISIBLE
                    }
                })
        )
    }

    override fun onDestroyView() {
        // Disposing stops pending ticks from touching binding after the view is gone, and the null
        // lets the next onActivityCreated create a fresh container.
        super.onDestroyView()
        countdown?.dispose()
        countdown = null
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog's window exists, so its gravity can be set here to anchor it at
        // the top.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun onResultCleared() {
    }
}
