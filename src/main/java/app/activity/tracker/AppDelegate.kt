/*
 * Bootstraps an Android application process in stages, with subclasses supplying the cache
 * configuration and the app component. fetchChannel publishes a configuration into the SharedState
 * singleton. onInit derives the debug flag and sets up logging with a per-process suffix, then
 * installs an error handler. onSessionStart brings up the SDK, storage, MMKV, monitoring and
 * activity tracking, and starts delayed background work. The process name and debug flag held here
 * are shared across these steps.
 */
package app.activity.tracker

import android.app.Application
import android.content.Context

import cn.kandroidzpz.ppctsfun.R

import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.Callable

import app.proxy.core.net.api.work.UpdateStarter
import app.base.lib.common.app.delegate.BaseDelegate
import app.base.di.baseAppComponent
import app.base.lib.common.util.log.LogSetup
import app.base.lib.common.util.log.Logger
import app.base.lib.common.util.monitor.AppMonitor
import sdk.base.core.common.util.process.ProcessChecker
import app.core.base.StartupTrace
import app.cache.prefetch.CacheConfig
import app.cache.prefetch.SharedState
import app.core.base.lifecycle.AppLifecycle
import app.core.sdk.api.AppComponent
import app.core.setup.AppSetup
import app.analytics.DebugFlags
import app.core.setup.FeatureSwitch
import app.core.setup.flags.FlagsDispatcher
import app.config.online.SessionManager
import app.text.concat.core.StringConcat
import app.text.decode.core.impl.StringDecoder
import app.tools.storage.core.impl.Storage

import hooks.core.api.ErrorHandler
import hooks.core.api.ErrorHooks

import lib.sdk.SdkConfig
import lib.sdk.init.SdkInitializer
import lib.sdk.init.screen.ScreenSize
import lib.text.TextDecoder

abstract class AppDelegate(application: Application) : BaseDelegate(application),
    AppLifecycle {

    /**
     * Set in onInit from createConfig().isDebug, so it reads false before onInit has run.
     */
    @JvmField
    var isDebuggable = false

    init {
        StringDecoder.decode(byteArrayOf(), 77)
    }

    /**
     * Empty means unresolved; onSessionStart fills it from a string resource and then from a
     * fallback if it is still empty.
     */
    @JvmField
    var currentProcessName: String = ""

    fun setCurrentProcessName(currentProcessName: String) {
        this.currentProcessName = currentProcessName
    }

    override fun attach(base: Context) {
        StringDecoder.decode(byteArrayOf(), 39)

        super.attach(base)
    }

    abstract fun getBaseComponent(): AppComponent

    /**
     * Builds a new configuration on every call rather than reusing one. nameSupplier must return a
     * Class, or the cast throws ClassCastException; the stored name is that class's fully
     * qualified name.
     */
    override fun fetchChannel() {
        val config = createConfig()
        val state = SharedState.instance()
        state.config = config
        val name = (config.nameSupplier.call() as Class<*>).name
        state.name = name
    }

    abstract fun createConfig(): CacheConfig

    override fun onInit() {
        isDebuggable = createConfig().isDebug
        // The lambda reads application only when it is invoked, not when it is assigned.
        DebugFlags.contextProvider = Callable<Context> { application }
        DebugFlags.debuggable = isDebuggable
        val processName: String = ProcessChecker.currentProcessName()
        // part after ':' in a sub-process name, empty for the main process
        var processSuffix = ""
        // For "pkg.app:remote", indexOf returns 7, so the suffix is "remote". For "pkg.app" it
        // returns -1, and for a name starting with ':' it returns 0, so in both cases the suffix
        // stays empty.
        if (processName.isNotEmpty()) {
            val index = processName.indexOf(':')
            if (index > 0) {
                processSuffix = processName.substring(index + 1)
            }
        }
        // The main process gets no suffix, while each sub-process gets its own suffixed log name.
        val logSuffix = if (processSuffix.isEmpty()) "" else StringConcat.builderOf("")
            .append(TextDecoder.decode(byteArrayOf(), 184)).append(processSuffix).toString()
        val logSetup = LogSetup(application, logSuffix, DebugFlags.isDebugEnabled())
        logSetup.run()
        // The setup runs before it is handed to Logger, so the debug message below already goes
        // through the configured logging.
        Logger.setup = logSetup
        Logger.tag = ""
        Logger.debug(TextDecoder.decode(byteArrayOf(), 58))
        ErrorHooks.handler = ErrorLogger()
    }

    override fun onSessionStart(sourceChannel: String, isFirstLaunch: Boolean) {
        // An SDK failure is swallowed so that the rest of startup still runs. On first launch, the
        // method returns right after this step.
        try {
            val builder = SdkConfig.Builder()
            builder.screenSize = ScreenSize()
            SdkInitializer.initialize(application, SdkConfig(builder))
        } catch (ex: Exception) {
            // no op
        }

        if (isFirstLaunch) {
            return
        }

        if (currentProcessName.isEmpty()) {
            setCurrentProcessName(application.getString(R.string.kng))
        }
        if (currentProcessName.isEmpty()) {
            setCurrentProcessName(TextDecoder.decode(byteArrayOf(), 239))
        }
        StringDecoder.decode(byteArrayOf(), 155)
        // Debug builds turn on Storage diagnostics and skip the saved-value comparison entirely.
        if (DebugFlags.isDebugEnabled()) {
            Storage.enableDebugMode()
            Storage.enableDebugLog()
        } else {
            val oldVersion = AppSetup.VersionStore.getSavedVersion()
            // When the saved value differs from currentProcessName, the mismatch is logged and the
            // named preferences file is edited.
            if (oldVersion != currentProcessName) {
                val builder = StringBuilder()
                StringConcat.appendDecoded(byteArrayOf(), 41, builder, oldVersion)
                Logger.log(
                    builder.append(StringDecoder.decode(byteArrayOf(), 219))
                        .append(currentProcessName)
                        .toString()
                )
                application.getSharedPreferences(TextDecoder.decode(byteArrayOf(), 156), Context.MODE_PRIVATE)
                    .edit()
                    .putString(StringDecoder.decode(byteArrayOf(), 146), "")
                    .putInt(TextDecoder.decode(byteArrayOf(), 96), 0)
                    .clear()
                    .apply()
            }
        }

        StringDecoder.decode(byteArrayOf(), 182)

        Storage.init(application)
        StringDecoder.decode(byteArrayOf(), 126)
        // Both init paths receive the same component and process name; FeatureSwitch alone chooses
        // between them.
        if (FeatureSwitch.getInstance().isEnabled()) {
            AppSetup.initEnabled(application, getBaseComponent(), currentProcessName)
        } else {
            AppSetup.initDisabled(application, getBaseComponent(), currentProcessName)
        }
        val root = MMKV.getRootDir()
        // MMKV is initialised only when no root directory is set yet. Each branch logs a different
        // message.
        if (root.isNullOrEmpty()) {
            MMKV.initialize(application)
            Logger.log(StringDecoder.decode(byteArrayOf(), 250))
        } else {
            Logger.log(StringDecoder.decode(byteArrayOf(), 47))
        }
        val trace = StartupTrace.instance
        trace.mark(StringDecoder.decode(byteArrayOf(), 30))

        AppMonitor.init(application)

        AppMonitor.debugMode = DebugFlags.isDebugEnabled()

        val tracker = ActivityTracker.getInstance()
        // The tracker receives lifecycle callbacks for every activity in the application.
        application.registerActivityLifecycleCallbacks(tracker)

        if (!isFirstLaunch) {
            // A timestamp below 1000 ms counts as unset and is replaced with the current time; any
            // larger value is kept.
            if (TimestampStore.instance.value.timestamp < 1000L) {
                TimestampStore.instance.value.timestamp = System.currentTimeMillis()
            }

            trace.mark(TextDecoder.decode(byteArrayOf(), 222))
            // Runs on the default dispatcher after a 3000 ms pause. It runs the tracker's pending
            // task and then the version check on IO, where exceptions are logged instead of
            // rethrown. The cost covers both steps: a start at 10000 and an end at 10250 logs 250.
            GlobalScope.launch {
                delay(3000L)
                val taskName = StringDecoder.decode(byteArrayOf(), 197)
                val startTime = System.currentTimeMillis()
                tracker.pendingTask.run()
                withContext(Dispatchers.IO) {
                    try {
                        AppSetup.VersionStore.checkAndRun()
                    } catch (ex: Exception) {
                        Logger.error(ex, StringDecoder.decode(byteArrayOf(), 174))
                    }
                }
                val cost = System.currentTimeMillis() - startTime
                Logger.getLogger(TextDecoder.decode(byteArrayOf(), 75))
                    .info("[$taskName${StringDecoder.decode(byteArrayOf(), 237)}$cost${TextDecoder.decode(byteArrayOf(), 133)}")
            }
        }

        // Runs without waiting for the delayed coroutine above.
        SessionManager.start()
        UpdateStarter.start(application)

        FlagsDispatcher.dispatch(baseAppComponent.getFlags())
    }

    override fun onTerminate() {
        StringDecoder.decode(byteArrayOf(), 183)
        super.onTerminate()
    }

    /**
     * A null event is replaced by a fallback message. Every error produces both a warning and an
     * error log entry.
     */
    class ErrorLogger : ErrorHandler {
        override fun onError(event: String?, ex: Exception?) {
            Logger.warn(event ?: TextDecoder.decode(byteArrayOf(), 126))
            Logger.error(ex, StringDecoder.decode(byteArrayOf(), 238))
        }
    }

    companion object {
        /**
         * Holds the value 0.
         */
        const val FLAG_NONE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }
}
