package lib.sdk.init

import android.app.Application
import lib.sdk.SdkConfig

/** Sets the SDK up once per process with its config. */
object SdkInitializer {
    @JvmStatic
    var config: SdkConfig? = null
        private set

    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    @Synchronized
    fun initialize(application: Application, config: SdkConfig) {
        if (this.config != null) return
        this.application = application
        this.config = config
    }
}
