/*
 * Callback that receives an AdStatus and does nothing with it.
 */
package app.movement.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调，不做任何处理
 */
object AdStatusValidator : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
    }
}
