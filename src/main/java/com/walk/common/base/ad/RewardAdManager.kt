package com.walk.common.base.ad

import ad.splash.AdSplashHelper
import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The walk card's reward ads: the app's full-screen ad through its loading dialog (AdSplashHelper.showAd). */
object RewardAdManager {
    fun showRewardAd(adId: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) =
        AdSplashHelper.showAd(adId, fragmentManager, callback)
}
