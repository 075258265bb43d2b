package app.adsdk.load.result.listener

import app.mediation.api.types.AdLoadError
import com.vimedia.ad.common.ADParam

/** Hears how the loading of an ad position goes. */
interface AdListener {
    /** An ad of the position was loaded. */
    fun onAdReady(adParam: ADParam?)

    /** An ad of the position failed, with why. */
    fun logAdDetails(adParam: ADParam?, adError: AdLoadError?)

    /** Loading of the position ended. */
    fun onLoadComplete()
}
