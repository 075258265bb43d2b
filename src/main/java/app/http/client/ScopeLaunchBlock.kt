/*
 * Wraps a suspend block so that running it prints any thrown error instead of propagating it.
 */
package app.http.client

import kotlinx.coroutines.CoroutineScope

class ScopeLaunchBlock(val block: suspend () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try{
            block()
        }catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
