package oO0o0oO0.oo0O00oo.oOoOo0.oOoOo0.ooO00oO

import com.alibaba.android.arouter.launcher.ARouter

/** ARouter's launcher under its obfuscated name: [ooO00oO] is `ARouter.getInstance()`. */
object oOoOo0 {
    @JvmStatic
    fun ooO00oO(): ARouter = ARouter.getInstance()
}
