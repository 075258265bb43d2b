package com.mc.cpyr.running.withdraw.view.fragment

import app.adapter.AdapterItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BRVAH's item click under the name the withdraw page sets it by (the page only sets it; reading gives null). */
@Suppress("UNCHECKED_CAST")
internal var BaseQuickAdapter<*, *>.onItemClickListener: AdapterItemClickListener?
    get() = null
    set(value) = setOnItemClickListener { adapter, view, position ->
        value?.onItemClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
    }
