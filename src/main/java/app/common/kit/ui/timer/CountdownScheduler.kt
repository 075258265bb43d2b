package app.common.kit.ui.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a block once a countdown ends, in [scope]: the countdown stops with the scope (or by [MyCountdownTimer.cancel]). */
class CountdownScheduler(private val scope: CoroutineScope) {

    /** A running countdown. */
    class MyCountdownTimer(private val job: Job) {
        /** Stops the countdown: its block does not run. */
        fun cancel() {
            job.cancel()
        }
    }

    /** Runs [onFinish] after [millis] ms. */
    fun schedule(millis: Long, onFinish: () -> Unit): MyCountdownTimer =
        MyCountdownTimer(scope.launch {
            delay(millis)
            onFinish()
        })
}
