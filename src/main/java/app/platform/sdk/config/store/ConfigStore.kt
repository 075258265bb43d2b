package app.platform.sdk.config.store

import base.core.util.delegates.LazyFactory
import com.vimedia.core.kinetic.config.ADConfig
import common.state.MutableValue

/**
 * The remote configs the Kinetic SDK last delivered: the ad-spread config and the ad config. A value stays null
 * until one arrives; the config fetches read them (a null one fails its fetch).
 */
class ConfigStore private constructor() {

    val adSpreadConf = MutableValue<ADConfig?>()

    val adConfig = MutableValue<ADConfig?>()

    companion object {
        private val instance: Lazy<ConfigStore> = LazyFactory.create { ConfigStore() }

        @JvmStatic
        fun getInstance(): ConfigStore = instance.value
    }
}
