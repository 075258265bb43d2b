package com.mc.cpyr.running.common.widgets.withdraw

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** BRVAH's adapter members under the names CommonWithdrawView uses. */
internal var BaseQuickAdapter<*, *>.itemClickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)

internal val BaseQuickAdapter<*, *>.o00oOo0O: RecyclerView?
    get() = recyclerViewOrNull

internal fun BaseQuickAdapter<Any, *>.setItems(items: Collection<Any>?) = setList(items)
