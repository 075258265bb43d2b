/*
 * Shares one instance, created on first access of lazyInstance, with its own options.
 */
package app.base.lazy

class LazyFactory {

    companion object {
        @JvmField
        val lazyInstance = lazy { LazyFactory() }
    }

    @JvmField
    val options = LazyOptions()
}
