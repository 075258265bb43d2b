package com.walk.common.module.gold.ad

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** A walk card reward ad showed: logged as the step reward's ads log theirs (app.ad.dialog2.AdStatusChecker). */
object AdFallback {
    fun show() = app.ad.dialog2.AdStatusChecker(AdStatus.SHOW_SUCCESS)

    fun showForSuspense() = show()
}
