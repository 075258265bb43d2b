/*
 * Lets subclasses supply their subscription logic in o0OO00oo: every subscribe reaches
 * subscribeActual, which hands the observer straight to it.
 */
package o00o0OOO.oOoOo0.oOoOo0.ooO00oO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** RxJava 3 Observable, for subclasses: [o0OO00oo] is subscribeActual. */
abstract class o0o00OOo<T : Any> : Observable<T>() {
    protected abstract fun o0OO00oo(observer: Observer<in T>)

    override fun subscribeActual(observer: Observer<in T>) {
        o0OO00oo(observer)
    }
}
