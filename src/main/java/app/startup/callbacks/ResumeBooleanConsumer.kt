/*
 * Bridges a Boolean callback to a coroutine by resuming the held continuation with the accepted
 * value.
 */
package app.startup.callbacks

import app.media.item.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeBooleanConsumer<T>(private val continuation: Continuation<Boolean>) : Callback<Boolean> {
    override fun accept(t: Boolean) {
            continuation.resume(t)
    }
}
