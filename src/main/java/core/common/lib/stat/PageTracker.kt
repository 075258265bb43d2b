package core.common.lib.stat

import app.base.lib.common.util.log.Logger

/** Remembers the page the user is on, for the reports. */
object PageTracker {
    @JvmStatic
    var currentPage: String? = null
        private set

    @JvmStatic
    fun track(page: String) {
        currentPage = page
        Logger.tag("PageTracker").log(page)
    }
}
