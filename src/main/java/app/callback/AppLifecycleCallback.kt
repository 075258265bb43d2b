package app.callback

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import java.util.Objects
import app.logging.tree.LogTree
import app.kinetic.sdk.KineticSdk
import app.kinetic.sdk.log.XlogPrinter
import core.app.sdk.component.KineticComponent
import core.util.text.codec.bytes.StringDecoder
import app.config.AppConfig
import core.integration.platform.sdk.entry.SdkEntry

/**
 * 在这里初始化第三方SDK，初始化调用顺序参考优先级设置
 */
class AppLifecycleCallback : IAppCallback {

    companion object {
        init {
            // Runs the decoder once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 4)
        }
    }

    override fun oOOO0o0o(application: Application) {
        //在这里初始化第三方SDK，初始化调用顺序参考优先级设置
        KineticSdk.getInstance().init(application)
        LogTree.getInstance().logger = XlogPrinter()
    }

    override fun oO0o0oO0(application: Application) {
    }

    override fun oOOoo0Oo(application: Application) {
    }

    override fun o0o0OOO0(application: Application, level: Int) {
    }

    override fun oOoOo0(application: Application, context: Context) {
        AppConfig.instance.component = KineticComponent()
        Objects.requireNonNull(KineticSdk.getInstance())
        SdkEntry.attach(application, context)
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun ooO00oO(): Boolean {
        return false
    }
}
