/*
 * Adapts a one-argument Int callback so that it resumes a suspended caller with true, ignoring the
 * Int value.
 */
package step.runner

import kotlin.Result
import kotlin.coroutines.Continuation

class ResumeOnInvoke(private val cont: Continuation<Boolean>) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        cont.resumeWith(Result.success(true))
    }
}
