package app.base.core.kit.util.cache

/** Holds one value for [ttlMillis] after it was stored; [read] gives null when none is held or it has expired. */
class ExpiringCache<T>(private val ttlMillis: Long) {
    private var value: T? = null
    private var storedAt = 0L

    @Synchronized
    fun read(): T? = value?.takeIf { System.currentTimeMillis() - storedAt < ttlMillis }
}
