package core.integration.platform.sdk.entry

import android.app.Application
import android.content.Context

/** The platform SDK's entry: attached from the Application's attachBaseContext. */
object SdkEntry {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun attach(application: Application, context: Context) {
        this.application = application
    }
}
