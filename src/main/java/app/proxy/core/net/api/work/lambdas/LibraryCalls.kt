package app.proxy.core.net.api.work.lambdas

import io.reactivex.Maybe
import io.reactivex.Observable

// RxJava 2 members under the obfuscated names ConfigCache calls them by.

/** Maybe.defaultIfEmpty */
internal fun <T> Maybe<T>.ooO00oO(defaultItem: T): Maybe<T> = defaultIfEmpty(defaultItem)

/** Maybe.toObservable */
internal fun <T> Maybe<T>.o0o00OOo(): Observable<T> = toObservable()
