package o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo;

/**
 * RxJava 3 Function under its obfuscated name. A Java sub-interface (not a Kotlin typealias) so that its Kotlin
 * implementations may name nullable type arguments, as the callers do.
 */
public interface o0o0OOO0<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
