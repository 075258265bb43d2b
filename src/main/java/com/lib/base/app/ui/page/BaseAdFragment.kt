package com.lib.base.app.ui.page

import androidx.databinding.ViewDataBinding

/** The app's binding page base under the name the pipe pages give it: [onPrepare] runs once the view is made. */
abstract class BaseAdFragment : app.base.ui.common.fragment.ad.BaseAdFragment() {

    abstract fun onPrepare()

    final override fun initData() = onPrepare()

    fun requireBinding(): ViewDataBinding = binding()
}
