package app.analytics.agent.core

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.base.lib.common.util.log.Logger
import app.service.core.startup.AgentCallback

/**
 * The analytics agent: set up once with [init], it keeps the events reported to it ([onEvent],
 * page starts and ends) and, once [start]ed, hands them to the log every flush interval.
 */
class AnalyticsAgent private constructor() {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @Volatile
    var config: AgentConfig? = null
        private set

    @Volatile
    var channel: String? = null
        private set

    @Volatile
    var started = false
        private set

    private val pending = ArrayList<String>()

    private val flushTask = object : Runnable {
        override fun run() {
            flush()
            val interval = config?.flushIntervalMs ?: 0L
            if (started && interval > 0L) handler.postDelayed(this, interval)
        }
    }

    @Synchronized
    fun init(application: Application, config: AgentConfig, callback: AgentCallback, channel: String?) {
        if (this.config != null) return
        this.config = config
        this.channel = channel
        config.storage?.prepare()
        callback.onInitialized(this)
    }

    fun start() {
        if (config == null || started) return
        started = true
        handler.post(flushTask)
    }

    fun onEvent(name: String, event: String) {
        synchronized(pending) { pending.add("$name:$event") }
    }

    fun onPageStart(page: String) = onEvent(page, PAGE_START)

    fun onPageEnd(page: String) = onEvent(page, PAGE_END)

    /** Writes the events reported so far to the log (when the config enables logging). */
    fun flush() {
        val events = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        if (config?.logEnabled == true) events.forEach { Logger.getLogger(TAG).info(it) }
    }

    object Holder {
        @JvmStatic
        val instance: AnalyticsAgent by lazy { AnalyticsAgent() }
    }

    companion object {
        private const val TAG = "AnalyticsAgent"
        private const val PAGE_START = "page_start"
        private const val PAGE_END = "page_end"
    }
}
