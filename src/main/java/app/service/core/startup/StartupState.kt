package app.service.core.startup

import java.util.concurrent.atomic.AtomicBoolean

/** Start-up milestones of the analytics agent. */
object StartupState {
    /** The agent's set-up has finished. */
    @JvmField
    val agentReady = AtomicBoolean(false)

    /** The start-up sequence that launches the agent has run. */
    @JvmField
    val started = AtomicBoolean(false)
}
