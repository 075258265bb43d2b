package app.sdk.api.event.listener

import app.mediation.api.types.AdLoadError
import com.vimedia.ad.common.ADParam

/** Hears what happens to an ad while it is shown. */
interface AdEventListener {
    fun onAdShown(adParam: ADParam)

    fun onAdClosed(adParam: ADParam)

    fun onAdClicked(adParam: ADParam)

    fun onShowFailed(adParam: ADParam, reason: AdLoadError?)

    fun onRewarded(adParam: ADParam)
}
