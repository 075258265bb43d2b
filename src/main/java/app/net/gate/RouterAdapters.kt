package app.net.gate

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

// ARouter members under the obfuscated names this package calls them by.

/** `ARouter.build(path)`. */
fun ARouter.oOoOo0(path: String): Postcard = build(path)
