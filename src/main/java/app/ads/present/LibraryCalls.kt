package app.ads.present

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

// Library members under the short names this package calls them by.

/** Maybe.defaultIfEmpty */
internal fun <T : Any> Maybe<T>.ooO00oO(defaultItem: T): Single<T> = defaultIfEmpty(defaultItem)
