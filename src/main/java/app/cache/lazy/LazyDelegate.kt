/*
 * Delegates a property: the first read fills value from the providers, later reads reuse it, and
 * setValue replaces it.
 */
package app.cache.lazy

import java.util.concurrent.Callable

import kotlin.reflect.KProperty

// Caches the first non-null value, asking valueProvider first and defaultValueProvider after it.
open class LazyDelegate<T>(@JvmField val defaultValueProvider: Callable<T>, @JvmField val valueProvider: Callable<out T?>)  {
    @JvmField
    var value : Any? = null
    open operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            value = valueProvider.call()
        }
        if (value == null) {
            value = defaultValueProvider.call()
        }
        // A null from both providers makes !! throw; storing null makes the next read call the
        // providers again.
        return value!! as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
