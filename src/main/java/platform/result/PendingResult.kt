package platform.result

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** A result that arrives later (awaited with `platform.coroutines.await`). */
class PendingResult<T>(val deferred: Deferred<T>) {
    companion object {
        /** A result that is already there. */
        @JvmStatic
        fun <T> completed(value: T): PendingResult<T> = PendingResult(CompletableDeferred(value))
    }
}
