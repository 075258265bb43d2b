package core.base.kit.app.ui.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a callback once after a delay, in [scope] (cancelled with it, e.g. a page's lifecycle scope). */
class DelayedTask(private val scope: CoroutineScope) {
    fun start(delayMillis: Long, callback: () -> Unit): Job =
        scope.launch {
            delay(delayMillis)
            callback()
        }
}
