package sdk.bridge

import base.core.util.delegates.LazyFactory

/** The app's entry to the ad SDK, one for the process. */
class AdSdkManager private constructor() {
    companion object {
        private val instance: Lazy<AdSdkManager> = LazyFactory.create { AdSdkManager() }

        fun getInstance(): AdSdkManager = instance.value
    }
}
