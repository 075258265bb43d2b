/*
 * Casts the received value to an Int index, logs it together with the runner's task name, then
 * resumes the waiting coroutine. The index is used only in the log, and the coroutine always
 * resumes with true.
 */
package app.startup.callbacks

import app.startup.core.service.log.StartupLogger
import app.media.item.Callback
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.Result
import kotlin.coroutines.Continuation
import oo00oooO.oOOO0OO0.ooOOooO0

class ResumeConsumer<T>(
    private val runner: SimpleStartupActivity.TaskRunner,
    private val continuation: Continuation<Boolean>
) : Callback<T> {
    override fun accept(i: T) {
        val index = i as Int
        StartupLogger.get().logInfo(
            ooOOooO0.ooooOoO0(
                byteArrayOf(),
                253
            ) + this.runner.task.taskName() + ooOOooO0.ooooOoO0(
                byteArrayOf(),
                214
            ) + index
        )
        continuation.resumeWith(Result.success(true))
    }
}
