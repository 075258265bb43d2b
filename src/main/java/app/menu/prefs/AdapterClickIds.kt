package app.menu.prefs

import com.chad.library.adapter.base.BaseQuickAdapter

/** BRVAH's addChildClickViewIds under the name the callers use: clicks on these child views are reported. */
fun BaseQuickAdapter<*, *>.oOOO0o0o(vararg viewIds: Int) = addChildClickViewIds(*viewIds)
