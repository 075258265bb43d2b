/*
 * Ad-status callback, passed to the countdown dialog's ad slot, that tracks a dialog show only on
 * SHOW.
 */
package app.dialog.listener

import app.settings.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

val AdStatusRewardHandler: (status: AdStatus) -> Unit = {
    when (it) {
        AdStatus.SHOW -> {
            EventTracker.trackDialogShow()
        }
        else -> {

        }
    }
}
