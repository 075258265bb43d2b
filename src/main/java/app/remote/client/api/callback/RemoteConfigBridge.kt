package app.remote.client.api.callback

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/**
 * The app's side of the SDK's remote config: [start] begins the fetch of every config type and tells [listener]
 * how each ended, on the main thread. The VIMedia SDK that fetches them is not rebuilt here (stubs), so no
 * config arrives: each type ends as [CFGCODE.FAIL] and the app's own no-config paths run.
 */
object RemoteConfigBridge {

    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun start(application: Application, listener: ConfigResultListener) {
        this.application = application
        val main = Handler(Looper.getMainLooper())
        for (type in CFGTYPE.values()) {
            main.post { listener.onConfigResult(type, CFGCODE.FAIL) }
        }
    }
}
