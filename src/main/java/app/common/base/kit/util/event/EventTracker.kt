package app.common.base.kit.util.event

import app.analytics.agent.core.AnalyticsAgent

/** Reports events under one name to the analytics agent. */
class EventTracker private constructor(val name: String) {
    fun report(event: String) {
        AnalyticsAgent.Holder.instance.onEvent(name, event)
    }

    companion object {
        @JvmStatic
        fun of(name: String): EventTracker = EventTracker(name)
    }
}
