package app.mine.withdraw

import app.settings.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Tracks an exposure once an ad has been shown.
 */
object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (AdStatus.SHOW_SUCCESS == status) {
            EventTracker.trackExposure()
        }
    }
}
