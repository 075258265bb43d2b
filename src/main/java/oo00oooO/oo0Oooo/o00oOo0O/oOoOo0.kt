package oo00oooO.oo0Oooo.o00oOo0O

/** RxJava 3's Consumer (`accept(t)`), as the feed code names it. */
typealias oOoOo0<T> = io.reactivex.rxjava3.functions.Consumer<T>
