package platform.coroutines

import platform.result.PendingResult

/** Suspends until the result is there. */
suspend fun <T> PendingResult<T>.await(): T = deferred.await()
