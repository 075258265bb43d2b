/*
 * A dialog that shows a current money amount, what is still left before a cap, and a progress bar
 * toward that cap. When the activity is created it reads both amounts from the arguments, builds
 * the highlighted title and reward texts, labels the action button, wires the click listeners,
 * starts the button's zoom animation and passes the amounts to the progress layout. When the
 * dialog stops, the progress layout's animator is cancelled and dropped. The dialog has a
 * transparent background and a width fixed from the screen width.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.util.zoomAnimate
import app.common.lib.core.databinding.MoneyTaskBinding
import app.ad.dialog.BaseBindingDialogFragment
import app.dialog.vest.listener.MoneyTaskClickListener
import app.dialog.vest.listener.MoneyTaskCloseListener
import app.overlay.SpanUtils
import app.kvstore.EventTracker
import app.analytics.AppProxy
import app.base.di.holder.AppComponentHolder
import app.core.base.framework.common.util.ScreenUtils as ScreenUtils2
import app.support.string.codec.BuilderStringDecoder
import app.support.text.codec.core.StringDecoder
import base.config.ConfigHolder
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import app.ui.metrics.dpToPx

/**
 * Registers the dialog with ARouter under this path so it can be opened by route.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<MoneyTaskBinding>() {

    // 当前金额
    private var money = DEFAULT_VALUE.toFloat()

    // 进度上限金额
    private var maxMoney = DEFAULT_VALUE.toFloat()

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 109)
            ConfigHolder.decode(byteArrayOf(), 27)
            ConfigHolder.decode(byteArrayOf(), 197)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MoneyTaskBinding {
        return MoneyTaskBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing key makes Bundle.getFloat return 0f, so an absent amount reads as 0.
        arguments?.let {
            money = it.getFloat(ConfigHolder.decode(byteArrayOf(), 173))
            maxMoney = it.getFloat(ConfigHolder.decode(byteArrayOf(), 33))
        }
        EventTracker.logScreenExit()

        val moneyText = String.format(
            Locale.getDefault(),
            ConfigHolder.decode(byteArrayOf(), 86),
            money
        )
        binding.titleText.text = SpanUtils.highlightFirst(
            "$moneyText",
            moneyText,
            63,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 176)),
            false
        )

        // Remaining reward is clamped at zero: money 3.5 and max 10 give 6.5, while money 12 and
        // max 10 give 0.
        val reward = if (maxMoney >= money) maxMoney - money else 0f
        val rewardText1 = String.format(
            Locale.getDefault(),
            ConfigHolder.decode(byteArrayOf(), 56),
            reward
        )
        // Truncates rather than rounds, so a cap of 10.9 shows as "10".
        val rewardText2 = maxMoney.toInt().toString()
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 169, builder, rewardText1)
        // The builder already holds the decoded prefix and rewardText1; the cap and the currency
        // sign '元' are appended after it.
        val rewardDesc = builder.append(StringDecoder.decode(byteArrayOf(), 250))
            .append(rewardText2)
            .append('元')
            .toString()
        // Both the remaining reward and the cap are colored wherever they occur in the
        // description.
        binding.rewardText.text = SpanUtils.highlightAll(
            rewardDesc,
            arrayOf(rewardText1, rewardText2),
            Color.parseColor(ConfigHolder.decode(byteArrayOf(), 70))
        )

        binding.actionButton.text = with(ConfigHolder.decode(byteArrayOf(), 162)) {
            // While AppProxy is not ready, an extra prefix is prepended to the button label.
            if (AppProxy.isReady()) {
                this
            } else {
                ConfigHolder.decode(byteArrayOf(), 227) + this
            }
        }
        binding.actionButton.setOnClickListener(MoneyTaskClickListener(this))

        binding.closeButton.setOnClickListener(MoneyTaskCloseListener(this))

        // Tied to the view lifecycle so the animation follows the view rather than the fragment.
        binding.actionButton.zoomAnimate(viewLifecycleOwner)

        // 进度条显示
        binding.progressLayout.also {
            it.mMoney = money
            it.mMax = maxMoney.toInt()
        }
    }

    override fun onStop() {
        super.onStop()
        //取消动画
        binding.progressLayout.also {
            // Cancels and clears the animator so it does not keep running after the dialog stops.
            it.valueAnimator?.cancel()
            it.valueAnimator = null
        }
    }

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getDialogWidth(): Int {
        val width = ScreenUtils2.getScreenWidth()
        // On a 1080px-wide screen at density 3, 74dp is 222px, so the dialog is 858px wide.
        return width - dpToPx(AppComponentHolder.baseAppComponent.context(), 74f)
    }

    override fun onResultCleared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
