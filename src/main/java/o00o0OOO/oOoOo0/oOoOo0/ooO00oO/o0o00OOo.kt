package o00o0OOO.oOoOo0.oOoOo0.ooO00oO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import java.util.concurrent.TimeUnit

/** RxJava 3 Observable, for subclasses: [o0OO00oo] is subscribeActual. */
abstract class o0o00OOo<T : Any> : Observable<T>() {
    protected abstract fun o0OO00oo(observer: Observer<in T>)

    override fun subscribeActual(observer: Observer<in T>) {
        o0OO00oo(observer)
    }

    /** Observable.take */
    fun oo00oooO(count: Long): o0o00OOo<T> = wrap(take(count))

    /** Observable.compose */
    fun <R : Any> oOOO0o0o(transformer: ObservableTransformer<in T, out R>): o0o00OOo<R> = wrap(compose(transformer))

    companion object {
        /** Observable.interval */
        fun oo0Oooo(initialDelay: Long, period: Long, unit: TimeUnit): o0o00OOo<Long> =
            wrap(interval(initialDelay, period, unit))

        private fun <T : Any> wrap(source: Observable<T>): o0o00OOo<T> = object : o0o00OOo<T>() {
            override fun o0OO00oo(observer: Observer<in T>) = source.subscribe(observer)
        }
    }
}
