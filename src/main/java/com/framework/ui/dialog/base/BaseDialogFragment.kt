package com.framework.ui.dialog.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.base.rx.RxResultDialog

/** A result dialog over a data binding: style, window background and gravity (-1: the theme's) and [initView]. */
abstract class BaseDialogFragment<B : ViewDataBinding> : RxResultDialog<Int>() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()

    open fun getDialogStyle(): Int = -1

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getGravity(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getDialogStyle() != -1) setStyle(STYLE_NO_TITLE, getDialogStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
            if (getGravity() != -1) window.setGravity(getGravity())
        }
    }
}
