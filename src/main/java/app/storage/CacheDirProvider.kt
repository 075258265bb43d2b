package app.storage

/** The log of the app's activity tracking and network calls (see `ad.feed.base.util.log.info`). */
class CacheDirProvider private constructor() {
    companion object {
        @JvmStatic
        val instance: CacheDirProvider by lazy { CacheDirProvider() }
    }
}
