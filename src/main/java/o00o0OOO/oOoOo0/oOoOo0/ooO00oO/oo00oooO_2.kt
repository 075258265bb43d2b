package o00o0OOO.oOoOo0.oOoOo0.ooO00oO

/** RxJava 3 Observer. */
typealias oo00oooO_2<T> = io.reactivex.rxjava3.core.Observer<T>
