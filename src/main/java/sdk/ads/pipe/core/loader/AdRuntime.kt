package sdk.ads.pipe.core.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The ad pipe's run-time: the scope its background work (request records) runs in. */
class AdRuntime private constructor() {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        private val instance by lazy { AdRuntime() }

        @JvmStatic
        fun get(): AdRuntime = instance
    }
}
