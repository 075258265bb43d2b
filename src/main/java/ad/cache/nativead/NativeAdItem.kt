package ad.cache.nativead

import app.ad.state.model.AdKey
import com.vimedia.ad.common.ADParam

/** A loaded ad of ad position [key], kept until it is shown or released. */
class NativeAdItem(val key: AdKey, val adParam: ADParam?) {
    /** The SDK's ad this item holds. */
    val cachedAd: ADParam?
        get() = adParam

    val adId: Int
        get() = adParam?.id ?: 0

    val ecpm: Int
        get() = adParam?.ecpm ?: 0

    /** Gives the ad back to the SDK: it is no longer held for a placement. */
    fun release() {
        adParam?.setLockStatus(0)
    }
}
