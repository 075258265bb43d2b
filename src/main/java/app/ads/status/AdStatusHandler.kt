/*
 * A callback of type (AdStatus) -> Unit that accepts an AdStatus and does nothing with it.
 */
package app.ads.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(result: AdStatus) {
        // 不处理广告状态
    }

}
