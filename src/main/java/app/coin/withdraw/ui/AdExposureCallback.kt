/*
 * Acts as a function-typed ad status callback that records an exposure event only on SHOW_SUCCESS
 * and ignores every other status.
 */
package app.coin.withdraw.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.settings.EventTracker

object AdExposureCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when(status) {
            AdStatus.SHOW_SUCCESS -> {
                EventTracker.trackExposure()
            }
            else -> {}
        }
    }
}
