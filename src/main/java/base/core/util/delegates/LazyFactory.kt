/*
 * Wraps Kotlin's lazy delegate for Java callers.
 */
package base.core.util.delegates

/** Creates thread-safe lazy values. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    /**
     * Mode NONE skips locking, so use it only for single-thread access.
     */
    @JvmStatic
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
