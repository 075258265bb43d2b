@file:Suppress("ClassName")

package o00o0OOO.oOoOo0.oOoOo0.oo0O00oo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

/** kotlinx-coroutines-rx3's `Completable.await()` in the form its callers name it: suspends until [completable] completes. */
suspend fun o0o00OOo(completable: Completable) = completable.await()

/** kotlinx-coroutines-rx3's `Single.await()` under the name its callers use. */
suspend fun <T : Any> Single<T>.o0o00OOo(): T = await()

/** kotlinx-coroutines-rx3's `Maybe.awaitSingleOrNull()` under the name its callers use. */
suspend fun <T : Any> Maybe<T>.oo00O00o(): T? = awaitSingleOrNull()
