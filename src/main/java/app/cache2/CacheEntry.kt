package app.cache2

/**
 * Base cache entry class with timestamp support.
 *
 * @property timestamp The timestamp when the entry was created
 */
open class CacheEntry(
    var timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Touch the entry to update its timestamp.
     */
    open fun touch() {
        timestamp = System.currentTimeMillis()
    }
}
