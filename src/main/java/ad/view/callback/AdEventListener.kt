/*
 * Callbacks an ad loader exposes: failure and click reporting, the ad key, count and type, and
 * controller attachment.
 */
package ad.view.callback

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.cache.nativead.NativeAdItem
import app.ad.state.model.AdKey

interface AdEventListener {

    fun onAdFailed(status: AdStatus, message: String = "")
    fun getAdData(): AdKey
    fun getAdCount(): Int
    fun getAdType(): Int
    fun setAdController(adController: NativeAdItem?)

    fun onAdClicked()

}
