package tracking.page.lifecycle.task

import app.analytics.agent.core.AnalyticsAgent

/** Run a moment after start-up: hands the agent's first events on. */
class DelayedAgentTask(private val agent: AnalyticsAgent) : Runnable {
    override fun run() {
        agent.flush()
    }
}
