package app.config

import app.core.sdk.api.AppComponent
import app.config.impl.AppInfoImpl
import lib.text.StringDecoder
import base.core.util.delegates.LazyFactory

class AppConfig {
    companion object {
        val appInfoFactory by LazyFactory.create { AppConfig() }

        init {
            // Decoded once during class initialization; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 93)
        }
    }
    val appConfigFactory = LazyFactory.create { AppInfoImpl() }

    var component: AppComponent? = null
}
