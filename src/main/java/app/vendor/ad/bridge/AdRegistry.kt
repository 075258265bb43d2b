package app.vendor.ad.bridge

import app.adsdk.load.result.listener.AdListener
import base.core.util.delegates.LazyFactory
import java.util.Collections

/** The listeners of the ad positions being loaded, by the position's loading strategy name (null: none). */
class AdRegistry private constructor() {
    val listeners: MutableMap<String, AdListener?> = Collections.synchronizedMap(HashMap())

    companion object {
        private val instance: Lazy<AdRegistry> = LazyFactory.create { AdRegistry() }

        fun getInstance(): AdRegistry = instance.value
    }
}
