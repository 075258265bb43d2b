@file:Suppress("ClassName")

package o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.oO0o0oO0.oOOoo0Oo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Supplier
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo

/** RxJava 3's ObservableCreate (`Observable.create(source)`); [oO0000O] is subscribeOn. */
class oOOoo0Oo<T : Any>(private val source: ObservableOnSubscribe<T>) : o0o00OOo<T>() {
    override fun o0OO00oo(observer: Observer<in T>) = Observable.create(source).subscribe(observer)

    fun oO0000O(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)
}

/** RxJava 3's ObservableError (`Observable.error(supplier)`). */
class oo00O00o<T : Any>(private val error: Supplier<out Throwable>) : o0o00OOo<T>() {
    override fun o0OO00oo(observer: Observer<in T>) = Observable.error<T>(error).subscribe(observer)
}

/** RxJava 3's ObservableJust (`Observable.just(value)`). */
class oOoOo00O_2<T : Any>(private val value: T) : o0o00OOo<T>() {
    override fun o0OO00oo(observer: Observer<in T>) = Observable.just(value).subscribe(observer)
}
