package app.service.core.startup

import android.app.Application
import app.analytics.agent.core.AnalyticsAgent
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** Start-up milestones of the analytics agent. */
object StartupState {
    /** The agent's set-up has finished. */
    @JvmField
    val agentReady = AtomicBoolean(false)

    /** The start-up sequence that launches the agent has run. */
    @JvmField
    val started = AtomicBoolean(false)

    /** Set (1) when the app came to the foreground while the agent's start-up was still under way. */
    @JvmField
    val flag = AtomicInteger(0)

    fun isReady(): Boolean = agentReady.get()

    /** Marks the agent ready once it holds its config; true when this call did. */
    fun tryInit(application: Application): Boolean =
        AnalyticsAgent.Holder.instance.config != null && agentReady.compareAndSet(false, true)

    /** The start-up sequence has run and the agent is not ready yet. */
    fun hasPending(): Boolean = started.get() && !agentReady.get()

    fun setFlag(value: Int) = flag.set(value)
}
