/*
 * Consumes error items without acting on them.
 */
package app.history.ui

import io.reactivex.rxjava3.functions.Consumer

/**
 * Ignores all errors.
 */
object IgnoreErrorConsumer : Consumer<Any> {

    override fun accept(throwable: Any) {
        // The cast throws ClassCastException for a non-Throwable item.
        throwable as Throwable
    }

}
