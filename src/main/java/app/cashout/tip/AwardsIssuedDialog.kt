/*
 * Shows a full-screen dialog with a transparent background and an 80% dim behind it, reporting the
 * welfare gold count and the current balance. The binding is inflated in createBinding and filled
 * in onActivityCreated, which must run after it. onStart then applies the dim to the dialog
 * window, and the close button only dismisses.
 */
package app.cashout.tip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.running.common.bank.GoldType
import app.analytics.AnalyticsDispatcher
import app.appconfig.fetch.GoldTaskManager
import app.ui.util.formatWithPattern
import app.cashout.mine.reward.databinding.AwardsIssuedBinding
import app.security.text.codec.strings.StringDecoder
import app.core.base.common.dialog.BaseDialogFragment

/**
 * 奖励发放提示对话框
 */
class AwardsIssuedDialog : BaseDialogFragment() {
    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onResultCleared() {
    }

    override fun onStart() {
        super.onStart()
        // Edits the window's layout params in place, setting the dim to 0.8, then assigns them
        // back so the window applies the change.
        getDialog()?.window?.attributes?.apply {
            dimAmount = 0.8f
            dialog?.window?.attributes = this
        }
        // dimAmount only has a visible effect while FLAG_DIM_BEHIND is set on the window.
        getDialog()?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }


    /**
     * Assigned only in createBinding; reading it before that call throws.
     */
    lateinit var binding: AwardsIssuedBinding
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = AwardsIssuedBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 153))
        // When there is no WELFARE provider, the safe call yields null and string concatenation
        // writes it out as the text "null".
        binding.tvIssuedTitle.text = "+" + GoldTaskManager.getProvider(GoldType.WELFARE)?.getCount() + ""

        // A missing or non-numeric balance falls back to 0.
        val goldInt = GoldTaskManager.balanceLiveData.value?.toIntOrNull() ?: 0
        // The raw integer is followed by the value divided by 10000 as a float, so 25000 becomes
        // 2.5 before formatting rather than being truncated to 2.
        binding.tvAwardsIssuedGoldTxt.text = "${goldInt}${(goldInt / 10000.toFloat()).formatWithPattern(2)}"

        // dismissAllowingStateLoss does not throw if the host state has already been saved.
        binding.closeButton.setOnClickListener {
             dismissAllowingStateLoss()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
