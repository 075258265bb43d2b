/*
 * Status callback for the notice dialog's ad; ignores every status.
 */
package app.ad.dialog2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler:(AdStatus) -> Unit{
    override fun invoke(p1: AdStatus) {
    }

}
