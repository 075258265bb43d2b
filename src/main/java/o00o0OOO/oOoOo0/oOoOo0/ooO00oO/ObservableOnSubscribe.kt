@file:Suppress("ClassName")

package o00o0OOO.oOoOo0.oOoOo0.ooO00oO

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** RxJava 3's ObservableOnSubscribe as its callers name it: [oOoOo0] is `subscribe(emitter)`. */
interface oo0OO000<T : Any> : ObservableOnSubscribe<T> {
    fun oOoOo0(emitter: ooOOooO0<T>)

    override fun subscribe(emitter: ObservableEmitter<T>) = oOoOo0(ooOOooO0(emitter))
}

/** RxJava 3's ObservableEmitter: [ooO00oO] is onNext, [oOoOo0] onComplete, [oOOO0o0o] tryOnError. */
class ooOOooO0<T : Any>(private val emitter: ObservableEmitter<T>) {
    val isDisposed: Boolean get() = emitter.isDisposed

    fun ooO00oO(value: T) = emitter.onNext(value)

    fun oOoOo0() = emitter.onComplete()

    fun oOOO0o0o(error: Throwable): Boolean = emitter.tryOnError(error)
}
