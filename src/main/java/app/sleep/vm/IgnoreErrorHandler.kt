/*
 * Error consumer that casts each value to Throwable, then discards it.
 */
package app.sleep.vm

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorHandler : Consumer<Any> {
    override fun accept(any: Any) {
        any as Throwable
    }
}
