package core.common.lib.router

import com.alibaba.android.arouter.launcher.ARouter

/** Path navigation through ARouter: a provider or fragment for the path, or null when none is routed there. */
object Router {
    @JvmStatic
    fun navigation(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
