package app.service.core.startup

import app.analytics.agent.core.AnalyticsAgent

/** Told by the analytics agent when its set-up is done: marks the agent ready in [StartupState]. */
class AgentCallback {
    fun onInitialized(agent: AnalyticsAgent) {
        StartupState.agentReady.set(true)
    }
}
