package com.dn.vi.app.scaffold

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Hands a fragment's results on as they come: [notifyResult] emits one (RxJava carries no null) to whoever subscribed to [observe];
 * [complete] ends the stream (when the fragment is gone).
 */
abstract class ReactiveFragmentResultObserver<T> {
    private val results = PublishSubject.create<T & Any>()

    fun notifyResult(result: T) {
        results.onNext(result as (T & Any))
    }

    fun observe(): Observable<T & Any> = results

    /** The result a dialog hands on when it closes without one; none by default. */
    open fun createDefaultResult(): T? = null

    protected fun complete() {
        results.onComplete()
    }
}
