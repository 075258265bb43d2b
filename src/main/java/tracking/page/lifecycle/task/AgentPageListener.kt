package tracking.page.lifecycle.task

import android.app.Activity
import app.analytics.agent.core.AnalyticsAgent
import tracking.page.lifecycle.monitor.PageMonitor

/** Reports page starts and ends to the analytics agent, by Activity class name. */
class AgentPageListener(private val agent: AnalyticsAgent) : PageMonitor.Listener {
    override fun onPageStart(activity: Activity) = agent.onPageStart(activity.javaClass.name)

    override fun onPageEnd(activity: Activity) = agent.onPageEnd(activity.javaClass.name)
}
