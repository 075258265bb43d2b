/*
 * Logs one info line through AnalyticsDispatcher when the bottom ad reaches WILL_IMPROVE or
 * DISPLAYED. It attaches no path param and drops every other status.
 */
package ad.flow.events

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.analytics.AnalyticsDispatcher
import app.media.item.Callback

object RouteStatusConsumer : Callback<AdStatus> {
    override fun accept(status: AdStatus) {
        when (status) {
            AdStatus.WILL_IMPROVE -> AnalyticsDispatcher.logInfo(
                xorDecode(byteArrayOf(), 14, 218)
            )
            AdStatus.DISPLAYED -> AnalyticsDispatcher.logInfo(
                xorDecode(byteArrayOf(), 15, 37)
            )
            else -> {}
        }
    }

}
