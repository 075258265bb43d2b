package tracking.page.lifecycle.config

/** Whether pages are tracked (page monitor and the analytics agent's delayed task). */
object TrackingSwitch {
    @JvmStatic
    var enabled: Boolean = true
}
