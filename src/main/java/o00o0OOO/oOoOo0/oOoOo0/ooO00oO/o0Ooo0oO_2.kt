package o00o0OOO.oOoOo0.oOoOo0.ooO00oO

/** RxJava 3 Single. */
typealias o0Ooo0oO_2<T> = io.reactivex.rxjava3.core.Single<T>
