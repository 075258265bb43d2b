/*
 * Suspends for delayMillis, logs a warning through LogUtil, then finishes the given
 * SplashActivity. It must run in a coroutine, and cancellation during the delay skips the finish.
 */
package app.events.dispatch

import app.splash2.SplashActivity
import app.report.crash.LogUtil
import app.util.StringDecoder
import kotlinx.coroutines.delay

class DelayedFinish(
    private val session: SplashActivity,
    private val delayMillis: Long
) {
    suspend fun run() {
        delay(delayMillis)
        LogUtil.logWarning(
            StringDecoder.decode(
                byteArrayOf(),
                0xe7
            ),
            StringDecoder.decode(
                byteArrayOf(),
                0xb6
            )
        )
        session.finish()
    }
}
