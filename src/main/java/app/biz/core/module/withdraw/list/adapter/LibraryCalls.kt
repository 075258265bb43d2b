package app.biz.core.module.withdraw.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/** BRVAH's BaseQuickAdapter.addChildClickViewIds, under the obfuscated name the adapters of this package use. */
internal fun BaseQuickAdapter<*, *>.oOOO0o0o(vararg viewIds: Int) {
    addChildClickViewIds(*viewIds)
}
