package com.mc.cpyr.module_lottery.mvvm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

// Library members under the short names this package calls them by.

/** BaseQuickAdapter.onItemChildClickListener */
internal var BaseQuickAdapter<*, *>.o0oOoO_2: OnItemChildClickListener?
    get() = getOnItemChildClickListener()
    set(value) = setOnItemChildClickListener(value)
