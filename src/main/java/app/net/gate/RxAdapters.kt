package app.net.gate

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

// RxJava 3 members under the obfuscated names this package calls them by.

/** `Observable.throttleFirst(time, unit)`. */
fun <T : Any> Observable<T>.oO00O0o(time: Long, unit: TimeUnit): Observable<T> = throttleFirst(time, unit)

/** `Observable.subscribe(onNext, onError, onComplete)`. */
fun <T : Any> Observable<T>.oo0OO000(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
    subscribe(onNext, onError, onComplete)
