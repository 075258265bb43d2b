package com.core.base.router

import com.alibaba.android.arouter.launcher.ARouter

/** A module's provider by its route. */
object ModuleRouter {
    fun provide(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
