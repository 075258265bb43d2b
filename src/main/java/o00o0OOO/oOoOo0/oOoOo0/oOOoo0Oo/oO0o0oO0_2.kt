package o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo

/** RxJava 3 Consumer under its obfuscated name. */
typealias oO0o0oO0_2<T> = io.reactivex.rxjava3.functions.Consumer<T>
