/*
 * Serves as an ad status callback that logs one analytics info event when the status ordinal is 3
 * and ignores every other status.
 */
package app.step.reward.ui

import app.analytics.AnalyticsDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0

object AdStatusLambda : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // Only the status at ordinal 3 is logged
        if (status.ordinal == 3) {
            AnalyticsDispatcher.logInfo(oOoOo0.oOoOo0(byteArrayOf(), 57))
        }
    }
}
