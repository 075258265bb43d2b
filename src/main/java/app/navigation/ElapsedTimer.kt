package app.navigation

import android.os.SystemClock
import kotlin.math.absoluteValue

/**
 * A timer that tracks elapsed time.
 */
class ElapsedTimer {

    @JvmField
    var startTime = 0L
    @JvmField
    var stopTime = 0L

    // Restarts the timer and returns the elapsed time when it is unknown or above the timeout, else -1.
    fun checkTimeout(timeoutMillis: Long): Long {
        val currentElapsed = getElapsed()
        return if (currentElapsed == -1L || currentElapsed > timeoutMillis) {
            start()
            currentElapsed.coerceAtLeast(0)
        } else {
            -1L
        }
    }

    fun start(): Long {
        return SystemClock.elapsedRealtime().also { time ->
            this.startTime = time
            this.stopTime = 0
        }
    }

    // Returns -1 while the timer has not been started.
    fun getElapsed(): Long {
        if (startTime == 0L) return -1L
        val stopTime = if (stopTime > 0) stopTime else SystemClock.elapsedRealtime()
        return (startTime - stopTime).absoluteValue
    }
}
