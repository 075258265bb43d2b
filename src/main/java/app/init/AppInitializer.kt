package app.init

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.cache.lifecycle.ActivityLifecycleDispatcher
import app.activity.tracker.ActivityTracker
import app.report.crash.CrashHandler
import com.frame.lifecycle.process.dispatch.LifecycleDispatcher
import app.service.core.startup.StartupState
import oo00oooO.oOOO0OO0.ooOOooO0

class AppInitializer : IAppCallback {

    override fun isAsyncInit(): Boolean {
        return false
    }

    override fun getPriority() = 0

    override fun onCreate(application: Application) {
        // 设置全局的 Crash 捕捉器
        if (!CrashHandler.isInstalled) {
            CrashHandler.isInstalled = true
            CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.UncaughtHandler)
        }

        /** 给 App 配置 Activity 生命周期监听  */
        application.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher.instance)

        // 设置 Activity 生命周期事件分发器
        ActivityLifecycleDispatcher.instance.register(ActivityTracker.getInstance())
        ActivityLifecycleDispatcher.instance.register(ad.feed.base.ActivityTracker.lazyInstance.value.LifecycleCallbacks())

        // 设置 App 生命周期事件分发器
        LifecycleDispatcher.getTracker().addListener { _ ->
            val ready = StartupState.isReady()
            val initialized = if (!ready) StartupState.tryInit(application) else false
            val pending = StartupState.hasPending()
            if (pending) {
                StartupState.setFlag(1)
            }
            // 任一状态成立即返回 true
            initialized || ready || pending
        }
    }

    override fun onAttachBaseContext(application: Application, context: Context) {
    }

    override fun onStart(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    companion object {
        init {
            ooOOooO0.ooooOoO0(byteArrayOf(), 120)
        }
    }
}
