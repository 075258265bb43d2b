/*
 * Hooks application lifecycle events to bring up SDKs: while the base context is attached it
 * installs a KineticComponent on the app info factory, checks the KineticSdk singleton and
 * attaches SdkEntry, and in onCreate it initializes KineticSdk and sends logging through an
 * XlogPrinter. The start, terminate and trim-memory callbacks do nothing.
 */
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

    override fun onCreate(application: Application) {
        //在这里初始化第三方SDK，初始化调用顺序参考优先级设置
        KineticSdk.instance.init(application)
        // Logging is switched to the XlogPrinter only after KineticSdk init has returned.
        LogTree.instance.value = XlogPrinter()
    }

    override fun onStart(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onAttachBaseContext(application: Application, context: Context) {
        AppConfig.appInfoFactory.component = KineticComponent()
        // Throws if the KineticSdk singleton is null, before SdkEntry.attach runs.
        Objects.requireNonNull(KineticSdk.instance)
        SdkEntry.attach(application, context)
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun isAsyncInit(): Boolean {
        // Returning false asks for synchronous initialization.
        return false
    }
}
