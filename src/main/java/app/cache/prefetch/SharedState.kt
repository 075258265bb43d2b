package app.cache.prefetch

/** The start-up config and the main Activity's class name, shared app-wide. */
class SharedState private constructor() {
    var config: CacheConfig? = null
    var name: String = ""

    companion object {
        private val lazyInstance by lazy { SharedState() }

        @JvmStatic
        fun instance(): SharedState = lazyInstance
    }
}
