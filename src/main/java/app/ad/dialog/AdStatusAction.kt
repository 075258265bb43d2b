/*
 * Handles ad status changes: on ordinal 3 it records an ad show with the event tracker and logs an
 * info event, on ordinal 4 it only logs, and every other status is ignored.
 */
package app.ad.dialog

import app.kvstore.EventTracker
import app.analytics.AnalyticsDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oo00oooO.oOOO0OO0.ooOOooO0

internal class AdStatusAction(private val fragment: CountdownDialogFragment) : (AdStatus) -> Unit{
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> {
                EventTracker.logAdShow()
                AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 25))
            }

            4 -> {
                AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 100))
            }

            else -> {

            }
        }
    }

}
