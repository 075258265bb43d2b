/*
 * Full-screen dialog with a transparent background whose bound spinnerView rotates endlessly once
 * the activity is created. createBinding keeps the binding so that onActivityCreated can animate
 * the view. onStart then replaces the window flags and sets the dim amount to zero.
 */
package app.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.base.common.dialog.BaseDialogFragment
import app.databinding.PopState
import app.ui.util.configureDialog
import cn.kandroidzpz.ppctsfun.R
import lib.strings.StringDecoder

class SpinnerDialogFragment : BaseDialogFragment() {

    /**
     * Set in createBinding and null before that, which is why later access uses safe calls.
     */
    var binding: PopState? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 89)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<PopState>(inflater, R.layout.oc3, container, false, null)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog(this)
        // The result code is set to -1 before the animation starts.
        setResultCode(-1)
        // Animates one float property from 0 to 360, giving one full turn every 2500 ms.
        ObjectAnimator.ofFloat(binding?.spinnerView, StringDecoder.decode(byteArrayOf(), 160), 0f, 360f).apply {
            duration = 2500 // 设置旋转动画的持续时间为2500毫秒（2.5秒）
            repeatCount = ValueAnimator.INFINITE // 设置动画无限循环
            start()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0f // 设置遮罩层透明度
        // Assigning flags replaces all existing window flags with FLAG_DIM_BEHIND alone. Because
        // dimAmount is 0, nothing behind the dialog is actually darkened.
        params?.flags =
            WindowManager.LayoutParams.FLAG_DIM_BEHIND // 设置标志位以允许遮罩层

        window?.attributes = params
    }

    override fun onResultCleared() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
