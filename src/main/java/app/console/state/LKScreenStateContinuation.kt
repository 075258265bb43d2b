// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for ConfigHolder.CountedListItem.buildState.
 */
class LKScreenStateContinuation(
    private val outer: ConfigHolder.CountedListItem,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Holds the result passed to the latest invokeSuspend call; until the first resume it is a
     * success wrapping null.
     */
    var savedResult: Result<Any?> = Result.success(null)
    var label = 0
    var savedFragment: Any? = null
    var savedIndex: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // Same flagging as the other continuation: label 2 becomes 0x80000002, so the low bits
        // still carry the step.
        label = label or Integer.MIN_VALUE
        // Resumes buildState with this continuation.
        return outer.buildState(null, this)
    }
}
