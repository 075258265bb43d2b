package app.cache.store2

/** A row of the scenes database (`FileStore`): when a scene was shown and its index; `tag` is the row id. */
class PageKey(@JvmField var timestamp: Long, @JvmField var index: Int) {
    @JvmField
    var tag: Int? = null
}
