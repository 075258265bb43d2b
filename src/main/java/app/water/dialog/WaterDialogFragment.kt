package app.water.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.base.common.dialog.BaseDialogFragment
import app.feature.main.module.water.databinding.WaterDialogBinding
import cn.kandroidzpz.ppctsfun.R
import runtime.text.StringDecoder

class WaterDialogFragment : BaseDialogFragment() {

    lateinit var binding: WaterDialogBinding

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<WaterDialogBinding>(
            layoutInflater,
            R.layout.s3n,
            container,
            false
        )
        return binding
    }

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.confirmButton.setOnClickListener {
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onResultCleared() {

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 91)
        }
    }
}
