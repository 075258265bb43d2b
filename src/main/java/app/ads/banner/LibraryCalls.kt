package app.ads.banner

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

// Library members under the short names this package calls them by.

/** Single.observeOn */
internal fun <T : Any> Single<T>.o0oOoO(scheduler: Scheduler): Single<T> = observeOn(scheduler)
