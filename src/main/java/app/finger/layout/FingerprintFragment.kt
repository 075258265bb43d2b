/*
 * Shows a fingerprint-style prompt whose message, icon, title and button labels come from the
 * dialogHost of an activity-scoped PromptViewModel. updateUi builds the message, adding colored
 * spans for info types 17 and 23, and hides the cancel button when its text is empty. It also
 * anchors an animation over the confirm button once that button is laid out. The confirm and
 * cancel listeners report through callback, which newInstance sets and each listener clears. The
 * animation is detached in onDestroyView.
 */
package app.finger.layout

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ad.ui.common.fragment.BaseAdFragment
import app.battery.BatteryMonitor
import app.common.func.callback.ResultCallback
import app.ad.rotation.PromptViewModel
import app.feature.main.ui.widget.binding.LayoutBinding
import app.strings.builder.core.BuilderStringDecoder
import app.strings.codec.core.bytes.TextDecoder
import cn.kandroidzpz.ppctsfun.R
import com.tz.gg.zz.utils.FingerHelper
import oo00oooO.oOOO0OO0.ooOOooO0

class `FingerprintFragment` : BaseAdFragment() {

    /**
     * Holds the view returned by showAt so that onDestroyView can detach it. It stays null if the
     * animation was never shown.
     */
    var animationView: View? = null

    companion object {
        init {
            // 类加载时解码一次，结果未使用
            ooOOooO0.ooooOoO0(byteArrayOf(), 154)
        }

        /**
         * The callback is an instance field, so a fragment recreated through the no-argument
         * constructor has a null callback and reports no result.
         */
        fun newInstance(callback: ResultCallback<Fragment, Boolean, Int>): `FingerprintFragment` {
            return `FingerprintFragment`().apply { this.callback = callback }
        }
    }

    var callback: ResultCallback<Fragment, Boolean, Int>? = null

    /**
     * Scoping to requireActivity shares one PromptViewModel instance across the activity's
     * fragments; the first access throws if the fragment is not attached.
     */
    val viewModel: PromptViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<LayoutBinding>(inflater, R.layout.uus, container, false, null)
    }

    /**
     * Built on first use. That is either showAt in updateUi or detachView in onDestroyView, and
     * the latter creates the helper even when no animation was shown.
     */
    private val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            ooOOooO0.ooooOoO0(byteArrayOf(), 201),
            TextDecoder.decode(byteArrayOf(), 148),
            true,
            this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.detachView(animationView)
    }

    override fun onSetupDone() {}

    override fun updateUi() {
        val binding = this.binding as LayoutBinding
        val identifier = viewModel.dialogHost.info.type
        val message = viewModel.dialogHost.info.text
        if (identifier == 17) {
            val batteryLevel = BatteryMonitor.currentState.level
            // Example: message "Level " with level 35 gives "Level 35%", and the span covers only
            // the appended "35%".
            val fullMessage = "$message$batteryLevel%"
            val spannable = SpannableString(fullMessage)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(TextDecoder.decode(byteArrayOf(), 102))),
                message.length,
                fullMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.messageView.text = spannable
        } else if (identifier == 23) {
            val prefix = TextDecoder.decode(byteArrayOf(), 17)
            val suffix = BuilderStringDecoder.decodeAppend(byteArrayOf(), 252, StringBuilder().append(message))
            val fullMessage = BuilderStringDecoder.concat(prefix, suffix)
            val spannable = SpannableString(fullMessage)
            // The first span colors characters at indices 1 and 2, because the end index 3 is
            // exclusive.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(ooOOooO0.ooooOoO0(byteArrayOf(), 172))),
                1,
                3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // This colors message.length + 1 characters starting right after the prefix. With a
            // prefix of length 4 and a message of length 10, the span covers indices 4 through 14.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(TextDecoder.decode(byteArrayOf(), 86))),
                prefix.length,
                message.length + prefix.length + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.messageView.text = spannable
        } else {
            binding.messageView.text = message
        }
        binding.iconView.setImageResource(viewModel.dialogHost.imageRes())
        binding.titleView.setText(viewModel.dialogHost.info.title)
        val confirmButton = binding.confirmButton
        confirmButton.setText(viewModel.dialogHost.info.confirmText)

        // 如果取消按钮的文字为空，则隐藏取消按钮，否则显示取消按钮并设置文字
        val cancelText = viewModel.dialogHost.info.cancelText
        if (TextUtils.isEmpty(cancelText)) {
            binding.cancelButton.visibility = View.GONE
        } else {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.text = cancelText
        }

        // 如果确认按钮的布局已经完成且没有正在进行的布局请求，则显示指纹动画
        if (confirmButton.isLaidOut && !confirmButton.isLayoutRequested) {
            // When the fragment is hidden, nothing is shown and animationView keeps its previous
            // value.
            if (isVisible) {
                animationView = fingerHelper.showAt(binding.rootLayout, confirmButton, sizeDp = 130.0f)
            }
        } else {
            confirmButton.addOnLayoutChangeListener(LayoutReadyListener(this))
        }

        // 设置确认按钮和取消按钮的点击事件
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        binding.cancelButton.setOnClickListener(CancelClickListener(this))
    }
}
