/*
 * Shows a full-screen dialog with a transparent background and an 80% dim behind it. It logs an
 * analytics event once its views are ready and closes through its close button. The result is set
 * to RESULT_OK in onDestroyView, so the dialog reports OK however its view is torn down.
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
import app.analytics.AnalyticsDispatcher
import app.cashout.mine.reward.databinding.RedFiveQualifyBinding
import app.core.base.common.dialog.BaseDialogFragment
import support.strings.StringDecoder

/**
 * 领取红包资格提示对话框
 */
class RedFiveQualifyDialog : BaseDialogFragment() {
    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onResultCleared() {
    }

    /**
     * Assigned only in createBinding; onActivityCreated relies on that call having run first.
     */
    lateinit var binding: RedFiveQualifyBinding

    override fun onDestroyView() {
        // Set before calling super, so every path that destroys the view, including the close
        // button, ends with RESULT_OK.
        setResultCode(android.app.Activity.RESULT_OK)
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = RedFiveQualifyBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 184))

        binding.closeButton.setOnClickListener {
             dismissAllowingStateLoss()
        }

    }

    override fun onStart() {
        super.onStart()
        // Edits the window's layout params in place, setting the dim to 0.8, then assigns them
        // back so the window applies it.
        getDialog()?.window?.attributes?.apply {
            dimAmount = 0.8f
            dialog?.window?.attributes = this
        }
        // This flag is required for the dim amount to show.
        getDialog()?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

}
