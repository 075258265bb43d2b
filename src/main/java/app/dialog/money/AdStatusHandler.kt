/*
 * Function object that MoneyDialogFragment's ad slot hands each reported ad status to.
 */
package app.dialog.money

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {

    }
}
