package app.router.navi

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context that navigates: [router] builds routes started from [getBaseContext]. */
class RouterContext(base: Context) : ContextWrapper(base) {
    val router: ARouter get() = ARouter.getInstance()
}
