/*
 * Callable whose call returns the fixed Long it was built with.
 */
package app.settings.model

import java.util.concurrent.Callable

class ConstantLongCallable<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call() = value
}
