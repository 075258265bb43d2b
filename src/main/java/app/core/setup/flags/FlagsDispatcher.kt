package app.core.setup.flags

import app.core.sdk.FeatureFlags
import java.util.concurrent.CopyOnWriteArrayList

/** Hands the app component's feature flags, once known, to whoever listens for them. */
object FlagsDispatcher {
    @JvmStatic
    var flags: FeatureFlags? = null
        private set

    @JvmField
    val listeners: MutableList<(FeatureFlags) -> Unit> = CopyOnWriteArrayList()

    @JvmStatic
    fun dispatch(flags: FeatureFlags) {
        this.flags = flags
        listeners.forEach { it(flags) }
    }
}
