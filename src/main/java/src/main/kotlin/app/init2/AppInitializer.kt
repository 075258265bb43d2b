/*
 * Sets up and starts the analytics agent, and adds page tracking and a first-launch timestamp.
 * onAttachBaseContext builds the agent config, then inits and starts the agent on a GlobalScope
 * coroutine, so it returns before that work is done. onCreate works with the shared
 * AnalyticsAgent.Holder.instance singleton and does not wait for that coroutine.
 */
package app.init2

import O0000O.oOoOo0.oOO00ooO
import android.app.Application
import android.content.Context
import app.analytics.agent.core.AgentConfig
import app.analytics.agent.core.AnalyticsAgent
import app.device.util.PrefsStore
import app.common.base.kit.storage.kv.ValueStore
import app.common.base.kit.util.event.EventTracker
import app.common.base.kit.util.guard.StartupGuard
import app.runtime.env.config.ServiceRegistry
import app.runtime.env.config.options.RuntimeEnv
import app.runtime.env.info.AppIdentity
import app.runtime.env.info.AppInfo
import app.runtime.env.info.DebugLog
import app.service.core.CoreCallbacks
import app.service.core.log.ServiceLog
import app.service.core.remote.BackgroundService
import app.service.core.startup.AgentCallback
import app.service.core.startup.StartupState
import app.storage.provider.impl.android.ContextStorage
import app.text.codec.crypto.impl.StringCipher
import codec.strings.TextDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0
import tracking.page.lifecycle.config.TrackingSwitch
import tracking.page.lifecycle.monitor.PageMonitor
import tracking.page.lifecycle.task.AgentPageListener
import tracking.page.lifecycle.task.DelayedAgentTask

/**
 * Application callback that sets up the analytics agent, page tracking
 * and records the first launch time.
 *
 * Implements [IAppCallback] to integrate with the startup manager.
 */
class AppInitializer : IAppCallback {
    /**
     * Built on first use, which in the shown code is inside the startup coroutine, and then
     * reused.
     */
    private val eventReporter by lazy {
        EventTracker.of(TextDecoder.decode(byteArrayOf(), 157))
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers, with no getter.
         */
        @JvmField
        val DEFAULT_FLAGS: Int = 0

        init {
            TextDecoder.decode(byteArrayOf(), 254)
        }
    }

    override fun onCreate(application: Application) {
        // When blocked, page tracking, the delayed task and the first-launch write are all
        // skipped.
        if (StartupGuard.isBlocked(StartupGuard.current())) {
            return
        }

        val agent = AnalyticsAgent.Holder.instance
        if (TrackingSwitch.enabled) {
            val pageMonitor = PageMonitor.Holder.instance
            // Register the monitor with the application only once
            if (!pageMonitor.registered.getAndSet(true)) {
                // getAndSet(true) returns the previous value, so only the first caller sees false
                // and registers; later calls register nothing.
                application.registerActivityLifecycleCallbacks(pageMonitor)
                application.registerComponentCallbacks(pageMonitor)
            }
            // Unlike the registration, this runs on every onCreate that passes the guard, so each
            // such call adds another listener.
            val listener = AgentPageListener(agent)
            pageMonitor.listeners.add(listener)
        }
        if (TrackingSwitch.enabled) {
            // The task runs 1000 ms later on the agent's own handler.
            agent.handler.postDelayed(DelayedAgentTask(agent), 1000L)
        }

        // Store the first launch time if none has been saved yet
        oOoOo0.o0oOoO(ValueStore.provider.get().getLong(firstLaunchKey(), 0L), null, { value: Long ->
            if (value <= 0L) {
                // Reached when the stored value is 0, which is the getLong default for a missing
                // key, or negative. Writing the current epoch millis makes later launches read a
                // positive value and skip this branch.
                DebugLog.instance.log(TextDecoder.decode(byteArrayOf(), 7))
                oOoOo0.o0oOoO(ValueStore.provider.get()
                    .putLong(firstLaunchKey(), System.currentTimeMillis()), null, CoreCallbacks.noOp, 1)
            }
            Unit
        }, 1)
    }

    override fun onAttachBaseContext(application: Application, context: Context) {
        TextDecoder.decode(byteArrayOf(), 29)

        val env = RuntimeEnv.holder.get()
        val builder = AgentConfig.Builder()
        builder.appId = AppIdentity.provider.appId()
        builder.autoStart = true
        val options = env.options
        // A null options object turns both debug mode and logging off.
        builder.debugMode = options?.debug ?: false
        builder.autoTrack = true
        builder.flushIntervalMs = 3000L
        builder.logEnabled = options?.logEnabled ?: false
        builder.storage = ContextStorage(application)
        builder.encrypt = true
        val config = AgentConfig(builder)

        // Prefer the channel from the options' provider, else the environment default
        val channel = env.options?.channelProvider?.call() ?: env.defaultChannel

        // The coroutine is not tied to any lifecycle, so init and start may still be pending when
        // onCreate runs.
        GlobalScope.launch(oOO00ooO.oOOO0o0o) {
            StringCipher.decode(byteArrayOf(), 234)
            AnalyticsAgent.Holder.instance.init(application, config, AgentCallback(), channel)
            // When the channels match, the agent starts only if the stored long exceeds 1000 (a
            // stored 0 never starts it). Any other channel starts it unconditionally.
            if (TextDecoder.decode(byteArrayOf(), 112) == AppInfo.current.channel()) {
                eventReporter.report(TextDecoder.decode(byteArrayOf(), 103))
                if (PrefsStore.prefs.getLong(TextDecoder.decode(byteArrayOf(), 17), 0L) > 1000L) {
                    AnalyticsAgent.Holder.instance.start()
                    eventReporter.report(StringCipher.decode(byteArrayOf(), 210))
                }
            } else {
                eventReporter.report(StringCipher.decode(byteArrayOf(), 134))
                AnalyticsAgent.Holder.instance.start()
            }
            // Set once from false to true and then left true, whether or not start was called
            // above.
            StartupState.started.compareAndSet(false, true)
            // A null or wrongly typed registry entry makes the cast throw, and that is caught
            // below together with any error from start().
            try {
                (ServiceRegistry.shared.get(StringCipher.decode(byteArrayOf(), 35)) as BackgroundService).start()
            } catch (e: Exception) {
                val tag = StringCipher.decode(byteArrayOf(), 129)
                // A null message is logged as the tag followed by a space.
                val message = e.message ?: ""
                ServiceLog.delegate.error(tag + " " + message)
            }
        }
    }

    /**
     * The read and the write of the first-launch time both call this, so they always use the same
     * key.
     */
    fun firstLaunchKey(): String = ValueStore.buildKey(
        StringCipher.decode(byteArrayOf(), 128),
        TextDecoder.decode(byteArrayOf(), 251),
        StringCipher.decode(byteArrayOf(), 30)
    )

    override fun getPriority(): Int = 100

    /**
     * Memory and terminate callbacks are deliberately no-ops.
     */
    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    /**
     * Always reports enabled.
     */
    override fun isEnabled(): Boolean = true
}
