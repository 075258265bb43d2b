@file:Suppress("ClassName")

package o00o0OOO.oOoOo0.oOoOo0.oo0O00oo

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.await

/** kotlinx-coroutines-rx3's `Completable.await()` in the form its callers name it: suspends until [completable] completes. */
suspend fun o0o00OOo(completable: Completable) = completable.await()
