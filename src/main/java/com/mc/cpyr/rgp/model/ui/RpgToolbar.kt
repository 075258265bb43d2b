/*
 * A toolbar view that inflates its data-bound layout into itself when constructed and then exposes
 * the title text, the red-number text and an action button through that binding. All three
 * accessors read binding, which the init block always assigns, so they are usable right after
 * construction.
 */
package com.mc.cpyr.rgp.model.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.common.text.codec.impl.StringCodec
import app.session.store.callback.model.databinding.AppLog
import cn.kandroidzpz.ppctsfun.R

class RpgToolbar constructor(context: Context,attrs:AttributeSet?) : FrameLayout(context, attrs, 0) {

    lateinit var binding:AppLog

    init {
        // The looked-up system service is cast to LayoutInflater, so a lookup that yields null or
        // another type throws here during construction.
        var inflater:LayoutInflater = context.getSystemService(
            StringCodec.decode(byteArrayOf(), 124)
        ) as LayoutInflater
        // Passing this with attachToRoot true adds the inflated layout as this FrameLayout's
        // child.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.a9a,
            this,
            true
        )
    }

    fun getRedNumTextView(): TextView {
        return binding.redNumText
    }

    fun setActionButton(isShow: Boolean, listener: OnClickListener) {
        if (isShow) {
            binding.actionView.visibility = View.VISIBLE
        } else {
            binding.actionView.visibility = View.GONE
        }
        // The listener is attached even when the button is hidden with GONE.
        binding.actionView.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }
}
