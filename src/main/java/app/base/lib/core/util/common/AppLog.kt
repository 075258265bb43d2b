package app.base.lib.core.util.common

/** A value kept for [lifetime] ms: [get] hands it out until that time has passed since [timestamp]. */
class AppLog<T>(private val lifetime: Long) {
    var value: T? = null
    var timestamp: Long = 0L

    fun get(): T? = if (System.currentTimeMillis() - timestamp < lifetime) value else null

    /** Keeps [value] from now on. */
    fun set(value: T) {
        this.value = value
        timestamp = System.currentTimeMillis()
    }
}
