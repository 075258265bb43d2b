/*
 * Shows a routed dialog that compares a withdrawal amount with the current amount. When the
 * fragment's activity is created, it reads both floats from the arguments and builds a highlighted
 * amount line and a tip that ends with the app label. It picks the button text by comparing the
 * two amounts and passes both amounts to the progress view. Clicks go to two listener objects,
 * each given this dialog. Base-class overrides set the transparent background and the width.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.text.codec.core.base.StringDecoderLegacy
import app.text.builder.core.base.StringConcat
import app.core.base.framework.common.util.ScreenUtils as ScreenSize
import app.base.di.baseAppComponent
import app.dialog.vest.listener.WithdrawCopyListener
import app.dialog.vest.listener.WithdrawCloseListener as WithdrawImeiListener
import app.ad.dialog.BaseBindingDialogFragment
import app.common.lib.ui.databinding.WithdrawCashBinding
import app.overlay.SpanUtils
import app.ui.util.zoomAnimate
import app.base.lib.common.util.log.Logger as LogUtils

import app.ui.metrics.dpToPx

import secure.strings.StringDecoder

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog:BaseBindingDialogFragment<WithdrawCashBinding>() {

    /**
     * Both fields start at 0f and stay there when arguments are null; Bundle.getFloat also returns
     * 0f for a missing key.
     */
    @JvmField
    var currentMoney:Float = 0f
    @JvmField
    var withdrawMoney:Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WithdrawCashBinding {
        val binding = WithdrawCashBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtils.debug(StringDecoder.decode(byteArrayOf(), 216))
        arguments?.run {
            currentMoney = this.getFloat(StringDecoder.decode(byteArrayOf(), 6))
            withdrawMoney = this.getFloat(StringDecoderLegacy.decode(byteArrayOf(), 126))
        }
        val withdrawBuilder = StringBuilder()
        // The amount is truncated by toInt, so 9.9 shows as 9. The same string is passed to
        // highlight on the next lines, so the highlighted span matches the text that was built.
        StringConcat.appendDecodedAnd(byteArrayOf(), 219, withdrawBuilder, withdrawMoney.toInt().toString())
        val withdraw = StringConcat.finishString(byteArrayOf(), 215, withdrawBuilder)
        binding.tvAmount.text = SpanUtils.highlight(withdraw, withdrawMoney.toInt().toString(), 63, Color.parseColor(StringDecoder.decode(byteArrayOf(), 28)), false)
        val englishBuilder = StringBuilder().append(StringDecoderLegacy.decode(byteArrayOf(), 74)).append(appLabel())
        val englishStr = StringConcat.completeString(byteArrayOf(), 239, englishBuilder)
        binding.tvTip.text = englishStr
        // Equal amounts take the first branch; for example, 5.0 against 5.0 shows the first text.
        if(currentMoney>=withdrawMoney){
            binding.btnWithdraw.text = StringDecoder.decode(byteArrayOf(), 33)
        }else{
            binding.btnWithdraw.text = StringDecoderLegacy.decode(byteArrayOf(), 26)
        }
        binding.btnWithdraw.zoomAnimate(this)
        binding.btnWithdraw.setOnClickListener(WithdrawCopyListener(this))
        binding.ivClose.setOnClickListener(WithdrawImeiListener(this))
        //初始进度
        binding.progressView.mMoney = currentMoney
        // Only the maximum is truncated to Int, so a current amount of 2.5 with a maximum of 3.7
        // gives mMoney 2.5 and mMax 3.
        binding.progressView.mMax = withdrawMoney.toInt()
    }

    /**
     * Looks up the label resource from this package's info. Any exception, such as a missing
     * resource, is printed and gives "", and then the tip holds only its decoded prefix.
     */
    private fun appLabel():String{
        try {
            val pm = baseAppComponent.context().packageManager
            val packageInfo = pm.getPackageInfo(baseAppComponent.context().packageName,0)
            val labelRes = packageInfo.applicationInfo!!.labelRes
            //get Application name
            var result = baseAppComponent.context().resources.getString(labelRes)
            return result
        }catch (e:Exception){
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Color 0 is fully transparent, so only the layout's own drawing shows.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    // Screen width minus a 74dp margin
    override fun getDialogWidth(): Int = ScreenSize.getScreenWidth()-dpToPx(baseAppComponent.context(), 74f)

    override fun onResultCleared() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TYPE_DEFAULT = 0

        init {
            StringDecoderLegacy.decode(byteArrayOf(), 122)
            StringDecoderLegacy.decode(byteArrayOf(), 159)
            StringDecoderLegacy.decode(byteArrayOf(), 2)
        }
    }
}
