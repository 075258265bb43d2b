package app.game.award

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Library members under the short names this package calls them by.

/** Single.subscribeOn */
internal fun <T : Any> Single<T>.oo00O00o(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

/** Single.observeOn */
internal fun <T : Any> Single<T>.o0oOoO(scheduler: Scheduler): Single<T> = observeOn(scheduler)

/** Single.subscribe(onSuccess, onError) */
internal fun <T : Any> Single<T>.oo0Oooo(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
    subscribe(onSuccess, onError)
