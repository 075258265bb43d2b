/*
 * Turns top-ad status changes into analytics events, each tagged with the flow path's param.
 * WILL_IMPROVE and CLICKED each send one event whose name comes from xorDecode. DISPLAYED sends
 * three shown events in a fixed order, and every other status is ignored.
 */
package ad.flow.events

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.analytics.AnalyticsDispatcher
import app.base.common.stats.events.shownEvent
import app.base.common.stats.events.shownPathEvent
import app.base.common.stats.events.shownFlowEvent
import app.media.item.Callback

class PathStatusConsumer(private val path : FlowPath) : Callback<AdStatus> {
    override fun accept(status: AdStatus) {
        when (status) {
            AdStatus.WILL_IMPROVE -> AnalyticsDispatcher.dispatchEvent(
                xorDecode(byteArrayOf(), 11, 40),
                path.param
            )
            // One display is counted under three event names, so a single DISPLAYED makes three
            // dispatches that carry the same param.
            AdStatus.DISPLAYED -> {
                AnalyticsDispatcher.dispatchEvent(
                    shownEvent(),
                    path.param
                )
                AnalyticsDispatcher.dispatchEvent(
                    shownPathEvent(),
                    path.param
                )
                AnalyticsDispatcher.dispatchEvent(
                    shownFlowEvent(),
                    path.param
                )
            }
            AdStatus.CLICKED -> AnalyticsDispatcher.dispatchEvent(
                xorDecode(byteArrayOf(), 18, 7),
                path.param
            )
            else -> {}
        }
    }

}
