/*
 * A toolbar view that inflates TextToolbarBinding into itself and, once in the constructor,
 * applies title, menu text and background from XML attributes, optionally switching to an
 * alternate colour scheme. Callers attach back and menu click handling through the two setters.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.running.common.databinding.TextToolbarBinding
import core.ui.view.ext.setTextColorRes

class TextToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private lateinit var toolbarBinding: TextToolbarBinding

    private var title: String
    private var menuText: String
    private var mode: Int
    private var background: Drawable

    init {
        toolbarBinding = TextToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        // Attributes are read by index, so each number here must match the attribute's position in
        // R.styleable.TextToolbar.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TextToolbar)

        // A missing background falls back to white, and a missing string falls back to empty text.
        background = ta.getDrawable(0) ?: ColorDrawable(Color.WHITE)
        title = ta.getString(3) ?: ""
        menuText = ta.getString(1) ?: ""
        mode = ta.getInt(2, 0)

        toolbarBinding.titleView.text =  title
        toolbarBinding.menuView.text = menuText
        toolbarBinding.container.background = background


        // Mode 1 is the only alternate value handled; the default 0 and any other value keep the
        // layout's own colours and back icon.
        if(mode == 1){
                toolbarBinding.titleView.setTextColorRes(R.color.pb4)
                toolbarBinding.menuView.setTextColorRes(R.color.pb4)
                toolbarBinding.backView.setTextColorRes(R.color.pb4)
                val drawable = ContextCompat.getDrawable(context, R.drawable.vsb)?.apply {
                        // setCompoundDrawables needs bounds already set, so they are set to the
                        // drawable's minimum size first.
                        setBounds(0,0,minimumWidth,minimumHeight)
                }
                toolbarBinding.backView.setCompoundDrawables(drawable,null,null,null)
        }

        // Recycled only after every attribute has been read.
        ta.recycle()
    }

    fun setBackClickListener(clickListener: View.OnClickListener){
        toolbarBinding.backView.setOnClickListener(clickListener)
    }

    fun setMenuClickListener(clickListener: View.OnClickListener){
        toolbarBinding.menuView.setOnClickListener(clickListener)
    }

}
