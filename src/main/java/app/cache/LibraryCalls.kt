package app.cache

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Library members under the short names this package calls them by.

/** Maybe.observeOn */
internal fun <T : Any> Maybe<T>.o0oOoO(scheduler: Scheduler): Maybe<T> = observeOn(scheduler)

/** Maybe.subscribe(onSuccess, onError) */
internal fun <T : Any> Maybe<T>.oo0Oooo(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
    subscribe(onSuccess, onError)
