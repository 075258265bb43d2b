package app.cache2

import io.reactivex.rxjava3.core.Single

/** The cached text run through [parser]; a missing or unreadable entry ends in an error. */
@Suppress("UNCHECKED_CAST")
fun <T : Any, R> Single<String>.parse(parser: CacheEntryParser<T, R>): Single<T> =
    map<T> { text -> parser.apply(text) as T }
