package shared.ads.status.check

import base.core.util.delegates.LazyFactory

/** The shared ad status checker: one instance; [progress] is the ad progress it holds (0 until set). */
class AdStatusChecker private constructor() {
    var progress: Int = 0

    companion object {
        private val instanceLazy: Lazy<AdStatusChecker> = LazyFactory.create { AdStatusChecker() }

        @JvmStatic
        fun instance(): AdStatusChecker = instanceLazy.value
    }
}
