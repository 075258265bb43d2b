package app.core.feature.widget.news.hot

import app.analytics.agent.core.AnalyticsAgent

/** Counts the hot-search widget's refresh taps and reports them to the analytics agent. */
object ActionTracker {
    @JvmField
    val actionCounter = ActionCounter("hot_widget", "refresh")

    class ActionCounter(private val name: String, private val event: String) {
        private var count = 0

        /** One more action. */
        @Synchronized
        fun update() {
            count++
        }

        /** Reports the actions counted since the last flush. */
        @Synchronized
        fun flush() {
            if (count == 0) return
            AnalyticsAgent.Holder.instance.onEvent(name, event + ":" + count)
            count = 0
        }
    }
}
