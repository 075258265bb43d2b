/*
 * Shows a red packet award dialog, opened through a router path, that reads an amount, a money
 * value and a maximum progress from its arguments and fills the bound layout with them. The amount
 * is shown as fixed text when it equals DEFAULT_VALUE, and otherwise as a styled string. The money
 * value drives a text animation and, together with maxProgress, is passed to the progress layout.
 * onStop cancels that layout's animator, and both close controls dismiss the dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.di.holder.AppComponentHolder
import app.core.base.framework.common.util.ScreenUtils as ScreenUtils2
import app.animation.lifecycle.FloatValueAnimator
import app.lib.common.ui.anim.value.ValueAnimListener
import app.lib.common.ui.databinding.SuspendAction
import app.ad.dialog.BaseBindingDialogFragment
import app.ui.util.zoomAnimate
import game.loot.rates.AwardSlider
import app.text.cipher.runtime.decoder.StringDecoder
import app.text.concat.runtime.BuilderStringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import oo00oooO.oOOO0OO0.ooOOooO0
import app.ui.metrics.dpToPx

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog: BaseBindingDialogFragment<SuspendAction>() {
    /**
     * These start at zero and are overwritten in onActivityCreated; Bundle getters return 0 for a
     * missing key, so an absent key leaves the value at zero.
     */
    @JvmField var money=0f
    @JvmField var maxProgress=0
    @JvmField var amount=0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SuspendAction {
        return DataBindingUtil.inflate(inflater, R.layout.y9n, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When arguments is null, all three fields keep zero, so the amount check below takes the
        // DEFAULT_VALUE branch.
        arguments?.run {
            amount = getFloat(StringDecoder.decodeString(byteArrayOf(), 20))
            money = getFloat(ooOOooO0.ooooOoO0(byteArrayOf(), 177))
            maxProgress = getInt(StringDecoder.decodeString(byteArrayOf(), 214))
        }
        // This is an exact float comparison, so only an amount of exactly 0f, including a missing
        // key, shows the fixed text.
        if (amount==DEFAULT_VALUE.toFloat()){
            binding.amountText.text= StringDecoder.decodeString(byteArrayOf(), 11)
        }else{
            val text=AwardSlider.instance.formatValue(amount)
            val content=BuilderStringDecoder.decodeJoin(byteArrayOf(), 106, StringBuilder(), text)
            val color=Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 27))
            val bindingSpan=SpannableString(content)
            // Enlarge and highlight the formatted amount inside the full text
            if (color != 0) {
                // If the joined content does not contain the formatted amount, indexOf returns -1
                // and the content is shown unstyled.
                val startIndex = content.indexOf(text)
                if (startIndex >= 0) {
                    // With dip=true, the size is 15dp; both spans cover the same range, and the
                    // exclusive flags keep them from spreading to text inserted at either edge.
                    bindingSpan.setSpan(AbsoluteSizeSpan(15, true), startIndex, startIndex + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    bindingSpan.setSpan(BackgroundColorSpan(color), startIndex, startIndex + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.amountText.text=bindingSpan
        }

        val startProgressValue= money
        // The animator is bound to viewLifecycleOwner; each frame writes the raw float through
        // toString, so 12.5 appears as "12.5" with no formatting.
        FloatValueAnimator(viewLifecycleOwner, object : ValueAnimListener {
            override fun onValueAnimatedStart(valueAnimator: ValueAnimator) {
            }

            @SuppressLint("SetTextI18n")
            override fun onValueAnimating(valueAnimator: ValueAnimator, num: Float) {
                binding.progressText.text= num.toString()
            }

            override fun onValueAnimatedEnd(valueAnimator: ValueAnimator) {
            }

            override fun onValueAnimatedCancel(valueAnimator: ValueAnimator) {
            }
        }).animate(binding.progressText,1000,66.01f, startProgressValue)
        // A fixed character is appended before maxProgress, and the builder is then passed to
        // decodeFinish for the label text.
        binding.maxText.text=BuilderStringDecoder.decodeFinish(byteArrayOf(), 115, StringBuilder().append('\u6ee1').append(maxProgress))
        binding.closeButton.text= StringDecoder.decodeString(byteArrayOf(), 193)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.closeView.setOnClickListener({ dismiss() })
        binding.closeButton.zoomAnimate(this)
        // The progress layout keeps its own valueAnimator, which onStop cancels.
        binding.progressLayout.mMoney = money
        binding.progressLayout.mMax = maxProgress
    }

    override fun onStop() {
        super.onStop()
        binding.progressLayout.run {
            // Clearing the field after cancelling means a second onStop finds null, and the ?.
            // call skips it.
            valueAnimator?.cancel()
            valueAnimator = null
        }
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * The height is the screen width minus 74dp; for example, a 1080px-wide screen at density 3
     * gives 1080 - 222 = 858px.
     */
    override fun getDialogHeight(): Int {
        return ScreenUtils2.getScreenWidth()-dpToPx(AppComponentHolder.baseAppComponent.context(), 74f)
    }

    companion object {
        /**
         * onActivityCreated converts this to 0f and compares it against the amount read from the
         * arguments.
         */
        const val DEFAULT_VALUE=0

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResultCleared() {
    }


}
