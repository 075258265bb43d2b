package sdk.bridge

import base.core.util.delegates.LazyFactory
import com.vimedia.ad.common.ADParam

/** Hands ads that the app no longer shows back to the ad SDK. */
class AdParamRegistry private constructor() {
    fun release(adParam: ADParam) {
        adParam.setLockStatus(0)
        adParam.setStatusClosed()
    }

    companion object {
        private val instance: Lazy<AdParamRegistry> = LazyFactory.create { AdParamRegistry() }

        fun getInstance(): AdParamRegistry = instance.value
    }
}
