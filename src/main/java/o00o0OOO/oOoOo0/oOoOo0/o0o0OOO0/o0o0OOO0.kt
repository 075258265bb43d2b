package o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** RxKotlin 3's `Observable.subscribeBy(onNext = ...)` (io.reactivex.rxjava3.kotlin.SubscribersKt) under the name the callers use. */
fun <T : Any> Observable<T>.o0o0OOO0(onNext: (T) -> Unit): Disposable = subscribeBy(onNext = onNext)
