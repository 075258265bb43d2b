/*
 * Shows a fixed-size popup whose content depends on one boolean argument: when it is true the
 * empty view is shown with one message, otherwise it is hidden and another message is set.
 * createBinding inflates the layout before onActivityCreated reads the binding, and the base
 * dialog takes its size and background from the overrides.
 */
package app.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.core.widget.drawable.RoundedBackground
import app.core.base.common.dialog.BaseDialogFragment
import app.crypto.StringDecoder
import app.databinding.PopupBinding
import app.ui.util.EmptyResult
import app.ui.util.ValueHolder
import cn.kandroidzpz.ppctsfun.R
import app.ui.metrics.dpToPx
import lib.codec.ByteArrayDecoder

class PopupDialog : BaseDialogFragment() {

    private lateinit var binding: PopupBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.c52, parent, false, null
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing arguments bundle or an absent key both give false, so the non-empty branch
        // runs; only a stored true selects EmptyResult.
        val uiStateAny = if (arguments?.getBoolean(ByteArrayDecoder.decode(byteArrayOf(), 0)) == true) {
            EmptyResult
        } else {
            binding.emptyView.setVisibility(8)
            binding.messageText.setText(ByteArrayDecoder.decode(byteArrayOf(), 58))
            ValueHolder(Unit)
        }
        // The non-empty case was already set up in the else branch, so only EmptyResult changes
        // views here.
        when (uiStateAny) {
            is ValueHolder<*> -> Unit
            EmptyResult -> {
                // 构建空弹框
                binding.emptyView.setVisibility(0)
                binding.messageText.setText(ByteArrayDecoder.decode(byteArrayOf(), 5))
            }
        }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onResultCleared() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * 316 dp converted to pixels; with no context the raw 316 is returned and used as pixels.
     */
    override fun getDialogHeight(): Int
        {
            val ctx = context
            val heightDp = 316
            return if (ctx != null) {
                dpToPx(ctx, heightDp.toFloat())
            } else heightDp
        }
    /**
     * Opaque white background; the 10 dp corner radius is set only when a context is present.
     */
    override fun getBackgroundDrawable(): Drawable
        {
            return RoundedBackground(context, 0xFFFFFFFF.toInt()).also { bg ->
                context?.let { c ->
                    bg.setRadius(dpToPx(c, 10f))
                }
            }
        }

    companion object {
        // 类加载时预先解码字符串常量
        init {
            StringDecoder.decode(byteArrayOf(), 157)
            StringDecoder.decode(byteArrayOf(), 60)
        }

        /**
         * The flag is stored under a key from StringDecoder before the dialog is shown, so
         * onActivityCreated can read its arguments.
         */
        fun newInstance(empty: Boolean): PopupDialog {
            val args = Bundle().apply { putBoolean(StringDecoder.decode(
                byteArrayOf(),
                68
            ), empty) }
            return PopupDialog().apply { setArguments(args) }
        }
    }
}
