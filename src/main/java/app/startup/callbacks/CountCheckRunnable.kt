/*
 * Logs the shared counter and resumes the suspended caller with true once the count is zero or
 * below; while the count is positive, running it does nothing.
 */
package app.startup.callbacks

import app.startup.core.service.log.StartupLogger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Result
import kotlin.coroutines.Continuation
import oo00oooO.oOOO0OO0.ooOOooO0

class CountCheckRunnable(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        StartupLogger.get().logDebug(ooOOooO0.ooooOoO0(byteArrayOf(), 132) + counter.get())
        if (counter.get() <= 0) {
            val result = continuation
            result.resumeWith(Result.success(true))
        }
    }
}
