package com.base.core.ui.page.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.ui.common.fragment.ad.BaseAdFragment

/** The binding page base under the name the lock screen's progress page gives it: listeners set before [initData]. */
abstract class BaseBindingFragment : BaseAdFragment() {

    open fun initListener() {}

    fun requireBinding(): ViewDataBinding = binding()

    /** The page whose view bounds what it loads. */
    fun lifecycleProvider(): Fragment = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        super.onViewCreated(view, savedInstanceState)
    }
}
