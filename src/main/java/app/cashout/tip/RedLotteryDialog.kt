package app.cashout.tip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsDispatcher
import app.core.base.common.dialog.BaseDialogFragment
import app.base.di.holder.AppComponentHolder
import app.cashout.mine.reward.databinding.BadgeBinding
import support.strings.StringDecoder

/**
 * 红包抽奖对话框
 */
class RedLotteryDialog : BaseDialogFragment() {
    /**
     * Shows a full-screen dialog with a transparent background whose title comes from a string
     * resource. If a placeholder is found in the title, a clickable span is placed over it, and
     * the span's callback is the no-op DefaultConfigLambda. The result is set to RESULT_OK
     * whenever the view is destroyed. The close button logs an analytics event and then dismisses.
     */
    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onResultCleared() {
    }

    override fun onDestroyView() {
        // Set before calling super, so the close button and any other dismissal both end with
        // RESULT_OK.
        setResultCode(android.app.Activity.RESULT_OK)
        super.onDestroyView()
    }

    /**
     * Assigned only in createBinding, before onActivityCreated reads it.
     */
    lateinit var binding: BadgeBinding
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = BadgeBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 177))

        // getText returns a CharSequence, so any styling in the resource is kept in the span
        // builder. The text is read through the application context held by AppComponentHolder.
        val text = AppComponentHolder.baseAppComponent.context().getText(cn.kandroidzpz.ppctsfun.R.string.ooj)
        val spanBuilder = SpannableStringBuilder(text)

        val logger = DefaultConfigLambda

        // 查找占位符的位置
        val placeholder = ""
        // indexOf returns -1 when there is no match; the span is then skipped and the title shows
        // the plain resource text.
        var start = spanBuilder.indexOf(placeholder)
        if (start != -1) {
            // 计算占位符结束位置
            val end = start + 2
            // 创建 ClickableSpan，点击时触发回调
            spanBuilder.setSpan(
                NoUnderlineClickableSpan(logger),
                start,  // 起始位置：占位符开始位置
                end,    // 结束位置：占位符结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  // 保持范围排他性
            )
        }

        // 设置处理后的文本
        binding.tvRedLotteryTitle.text = spanBuilder

        binding.closeButton.setOnClickListener {
            // Logs its own event before dismissing, separate from the one logged when the dialog
            // opened.
            AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 220))
            dismissAllowingStateLoss()
        }
    }

}
