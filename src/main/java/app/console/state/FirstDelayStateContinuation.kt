// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for ConfigHolder.FirstDelayItem.buildState.
 */
class FirstDelayStateContinuation(
    private val outer: ConfigHolder.FirstDelayItem,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Only result and label are written in this class; these slots start null and are left for
     * buildState to fill and read between resumes.
     */
    var dataHolder: Any? = null
    var contextRef: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var fragment: Any? = null
    var bundle: Any? = null
    var viewState: Any? = null
    var flowCollector: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits: a label of 1 becomes 0x80000001.
        label = label or Integer.MIN_VALUE
        // Re-enters buildState with a null first argument and this continuation, and returns
        // whatever it returns.
        return outer.buildState(null, this)
    }
}
