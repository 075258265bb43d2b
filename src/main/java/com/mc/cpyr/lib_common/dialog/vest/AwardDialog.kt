/*
 * Shows a reward dialog for an amount passed in the fragment arguments and lets the user either
 * close it or watch an ad that adds amount times multiplier to the AwardSlider value.
 * onActivityCreated does all the wiring: it reads the arguments, logs an opening event, takes the
 * multiplier from the slider level, starts the overlay animation after the first layout, and sets
 * the close and button handlers. updatePrice, updateSkipLabel and setTitleText rebuild the texts
 * from mode, amount and multiplier, so those fields must be set before they run. Both ways out set
 * result code -3 and dismiss the dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy as AppState
import ad.splash.AdSplashHelper
import app.common.lib.core.databinding.LibiP5uBinding
import app.ad.dialog.BaseBindingDialogFragment
import app.overlay.LottieOverlay
import app.overlay.SourceConfig
import app.overlay.SpanUtils
import game.loot.rates.AwardSlider
import app.ui.widget.kit.common.ToastUtil
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.metrics.dpToPx
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * Award dialog: shows the reward amount and lets the user watch an ad to multiply it.
 * Mode 1 is the plain reward, mode 2 the multiplied one.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialogFragment<LibiP5uBinding>() {

    /**
     * Starts as 1 or the argument value, and becomes 2 after a successful ad; it chooses the
     * texts, the logged events and what the main button does.
     */
    var mode = 1

    /**
     * Replaced by AwardSlider's level in onActivityCreated before any price is drawn, so the
     * initial 1 only lasts until then.
     */
    var multiplier = 1

    /**
     * Keeps its current value (0) when the arguments lack this key.
     */
    var amount: Float = 0f

    /**
     * Created on first use, which is the first layout pass of layoutContent.
     */
    val viewModel by lazy { LottieOverlay() }

    companion object {
        /**
         * Runs once when the class is first initialized, before any dialog instance does its
         * setup.
         */
        init {
            ooOOooO0.ooooOoO0(byteArrayOf(), 154)
            ooOOooO0.ooooOoO0(byteArrayOf(), 20)
            oOoOo0.oOoOo0(byteArrayOf(), 210)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibiP5uBinding {
        // Passes false so the view is not attached to the container here.
        return LibiP5uBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments, mode stays 1 and amount stays 0; a missing mode key also falls back
        // to 1.
        arguments?.let { bundle ->
            amount = bundle.getFloat(ooOOooO0.ooooOoO0(byteArrayOf(), 58), amount)
            mode = bundle.getInt(oOoOo0.oOoOo0(byteArrayOf(), 75), 1)
        }
        // Mode 1 logs one fixed event; otherwise the event depends on the loaded source's ordinal,
        // where 3, 4 and 5 each log their own event.
        if (1 == mode) {
            AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 149))
        } else {
            SourceConfig.loadSource {
                when (it.ordinal) {
                    3 -> AnalyticsDispatcher.logInfo(oOoOo0.oOoOo0(byteArrayOf(), 162))
                    4 -> AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 133))
                    5 -> AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 100))
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (62 xor bytes[0].toInt()).toByte()
                        AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
        }
        // Read before updatePrice below, which multiplies amount by it.
        multiplier = AwardSlider.instance.getLevel()

        //动画路径
        binding.layoutContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                // Removing itself first makes the animation start once, on the first layout, and
                // not again on later relayouts.
                v.removeOnLayoutChangeListener(this)

                // Half the button width minus 40dp; for example, with a 300px-wide button and
                // dpToPx giving 120 for 40dp, end is 150 - 120 = 30.
                val end = binding.ivButton.width / 2 - dpToPx(requireActivity(), 40f)
                val top = dpToPx(requireActivity(), 10f)
                viewModel.show(
                    binding.layoutContent,
                    binding.ivButton, end, top
                )

            }
        })

        // Logs a close event chosen by mode and source ordinal, then leaves with result -3;
        // dismissAllowingStateLoss still works after the state has been saved.
        binding.closeView.setOnClickListener {
            SourceConfig.loadSource {
                if (1 == mode) {
                    AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 158))
                } else {
                    when (it.ordinal) {
                        3 -> AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 10))
                        4 -> AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 143))
                        5 -> AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 81))
                        9 -> {
                            val bytes = byteArrayOf()
                            for (i in 25 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (254 xor bytes[0].toInt()).toByte()
                            AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }
            }
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
        // True only when the dialog was opened in mode 2, so the skip label shows its done text
        // from the start.
        val closeFirst = mode == 2
        AwardSlider.instance.formatValue(amount * 2)

        updateSkipLabel(closeFirst)
        updatePrice(false)
        val slider = AwardSlider.instance
        // init runs before getValue, and the ad callback below keeps the same order.
        slider.init()
        setTitleText(slider.formatValue(slider.getValue()))
        binding.ivButton.setOnClickListener {
            // In mode 2 the button only logs and closes, just as the close view does.
            if (2 == mode) {
                SourceConfig.loadSource {
                    when (it.ordinal) {
                        3 -> AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 230))
                        4 -> AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 106))
                        5 -> AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 38))
                        9 -> {
                            val bytes = byteArrayOf()
                            for (i in 35 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (179 xor bytes[0].toInt()).toByte()
                            AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {
                AnalyticsDispatcher.logInfo(oOoOo0.oOoOo0(byteArrayOf(), 172))
                // In mode 1 the button shows an ad; the callback's ordinal gives the outcome.
                AdSplashHelper.showAd(ooOOooO0.ooooOoO0(byteArrayOf(), 129), childFragmentManager) {
                    when (it.ordinal) {
                        5 -> {
                            //广告展示成功，按倍数发放奖励
                            mode = 2
                            updateSkipLabel(true)
                            // For example, an amount of 1.5 and a multiplier of 3 add 4.5; the
                            // title is set from the slider value before that value is added.
                            val addValue: Float = amount * multiplier
                            updatePrice(true)
                            val current = AwardSlider.instance
                            current.init()
                            setTitleText(current.formatValue(current.getValue()))
                            AwardSlider.instance.addValue(addValue)
                        }
                        7 -> {
                            // Ordinal 7 only shows a toast with the oci string, and mode stays 1.
                            val string = getString(R.string.oci)
                            ToastUtil.show(byteArrayOf(), 161, string, string)
                        }
                        else -> {}
                    }
                }
            }
        }

        // Loads an ad into adContainer for this fragment; its callback does nothing.
        AdSplashHelper.showInGroup(
            ooOOooO0.ooooOoO0(byteArrayOf(), 128),
            binding.adContainer,
            this
        ) {

        }
    }


    override fun onResultCleared() {
    }

    override fun onDestroyView() {
        // The timer is cancelled before super.onDestroyView, while binding still refers to the
        // live views.
        binding.closeView.cancelTimer()
        super.onDestroyView()
    }

    /**
     * Mode 1 shows amount × multiplier and other modes show amount, unless loop forces amount ×
     * multiplier; for example, amount 2 and multiplier 5 give 10 in mode 1, 2 in mode 2, and 10
     * when loop is true.
     */
    fun updatePrice(loop: Boolean) {
        var lastPrice =
            if (1 == mode) {
                AwardSlider.instance.formatValue((amount * multiplier))
            } else {
                AwardSlider.instance.formatValue(amount)
            }
        if (loop) {
            val doubleValue: Float = amount * multiplier
            lastPrice = AwardSlider.instance.formatValue(doubleValue)
        }
        // The raw amount line shows only in mode 1.
        binding.tvAmount.visibility = if (1 == mode) View.VISIBLE else View.GONE
        binding.tvAmount.text = ooOOooO0.ooooOoO0(byteArrayOf(), 10) + amount + ""
        // The prefix depends on mode; the formatted price and "元" follow it, and SpanUtils
        // highlights the price part at size 39 in the parsed color.
        val priceRaffle = (if (1 == mode) {
            oOoOo0.oOoOo0(byteArrayOf(), 163)
        } else {
            ooOOooO0.ooooOoO0(byteArrayOf(), 61)
        }) + lastPrice + "元"
        binding.tvPrice.text = SpanUtils.highlight(priceRaffle, lastPrice, 39, Color.parseColor(
            oOoOo0.oOoOo0(byteArrayOf(), 4)), false)
    }

    fun updateSkipLabel(doubled: Boolean) {
        // After doubling, the label gets fixed text and its compound drawables are removed.
        if (doubled) {
            binding.tvSkip.text = ooOOooO0.ooooOoO0(byteArrayOf(), 1)
            binding.tvSkip.setCompoundDrawables(null, null, null, null)
        } else {
            val label = oOoOo0.oOoOo0(byteArrayOf(), 70)
            binding.tvSkip.text =
                if (!AppState.isReady()) ooOOooO0.ooooOoO0(byteArrayOf(), 227) + label else label
        }
    }

    fun setTitleText(value: String) {
        // Puts a fixed prefix before the formatted slider value.
        binding.tvTitle.text = ooOOooO0.ooooOoO0(byteArrayOf(), 242) + value + ""
    }
}
