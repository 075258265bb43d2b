package o00o0OOO.oOoOo0.oOoOo0.ooO00oO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** RxJava 3's `Observable.map(mapper)` under the name its callers use. */
fun <T : Any, R : Any> Observable<T>.o0o00OOo(mapper: (T) -> R): o0o00OOo<R> {
    val mapped = map(mapper)
    return object : o0o00OOo<R>() {
        override fun o0OO00oo(observer: Observer<in R>) = mapped.subscribe(observer)
    }
}
