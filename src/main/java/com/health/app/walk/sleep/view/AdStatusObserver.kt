/*
 * Callback object for ad status changes that accepts an AdStatus and does nothing with it.
 */
package com.health.app.walk.sleep.view

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusObserver : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 广告状态回调不做处理
    }


}
