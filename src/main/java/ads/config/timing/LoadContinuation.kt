/*
 * Keeps the resume state of AdLoader.loadConfig between suspensions. The six mutable fields hold
 * the saved step and values, and invokeSuspend stores the incoming result, flags the label and
 * calls loadConfig again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.config.timing

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that carries the state of the loader's suspending call. */
internal class LoadContinuation(val loader: AdLoader, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var savedValue: Any? = null
    var savedOwner: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var savedArgument: Any? = null
    var savedExtra: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption, while the lower bits keep the saved step.
        this.label = this.label or Int.MIN_VALUE
        return loader.loadConfig(this)
    }
}
