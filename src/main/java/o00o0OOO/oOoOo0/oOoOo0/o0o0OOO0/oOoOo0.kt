/*
 * Each method first clears the callbacks whose mask bit is set. It then calls the subscribeBy
 * overload that names only the callbacks left, so every dropped callback takes RxKotlin's own
 * default.
 */
package o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** RxKotlin 3 subscribers (io.reactivex.rxjava3.kotlin.SubscribersKt). */
object oOoOo0 {
    /**
     * subscribeBy$default(observable, onError, onComplete, onNext, mask): the arguments whose bit is set in [mask]
     * (1: onError, 2: onComplete, 4: onNext) take subscribeBy's defaults.
     */
    @JvmStatic
    fun <T : Any> o0o0OOO0(
        observable: Observable<T>,
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Unit)?,
        onNext: ((T) -> Unit)?,
        mask: Int,
    ): Disposable {
        // A set bit wins over a passed callback. Example: mask 5 (bits 1 and 4) drops onError and
        // onNext, so only onComplete is kept and the branch naming onComplete alone runs.
        val error = if (mask and 1 != 0) null else onError
        val complete = if (mask and 2 != 0) null else onComplete
        val next = if (mask and 4 != 0) null else onNext
        // Branches are tried in order, so a later branch is reached only when the callbacks it
        // asserts with !! are non-null.
        return when {
            error == null && complete == null && next == null -> observable.subscribeBy()
            error == null && complete == null -> observable.subscribeBy(onNext = next!!)
            error == null && next == null -> observable.subscribeBy(onComplete = complete!!)
            complete == null && next == null -> observable.subscribeBy(onError = error!!)
            error == null -> observable.subscribeBy(onComplete = complete!!, onNext = next!!)
            complete == null -> observable.subscribeBy(onError = error, onNext = next!!)
            next == null -> observable.subscribeBy(onError = error, onComplete = complete)
            else -> observable.subscribeBy(error, complete, next)
        }
    }

    /**
     * subscribeBy$default(single, onError, onSuccess, mask): the arguments whose bit is set in [mask]
     * (1: onError, 2: onSuccess) take subscribeBy's defaults.
     */
    @JvmStatic
    fun <T : Any> o0oOoO(single: Single<T>, onError: ((Throwable) -> Unit)?, onSuccess: ((T) -> Unit)?, mask: Int): Disposable {
        // Same scheme with two bits. Example: mask 2 with both callbacks given keeps only onError,
        // so success takes the default.
        val error = if (mask and 1 != 0) null else onError
        val success = if (mask and 2 != 0) null else onSuccess
        return when {
            error == null && success == null -> single.subscribeBy()
            error == null -> single.subscribeBy(onSuccess = success!!)
            success == null -> single.subscribeBy(onError = error)
            else -> single.subscribeBy(error, success)
        }
    }
}
