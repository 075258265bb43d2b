/*
 * Tracks an exposure only when the reported ad status is SHOW_SUCCESS and ignores every other
 * status.
 */
package app.cashout.tip

import app.settings.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object ShowSuccessListener : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (AdStatus.SHOW_SUCCESS == status) {
            EventTracker.trackExposure()
        }
    }
}
