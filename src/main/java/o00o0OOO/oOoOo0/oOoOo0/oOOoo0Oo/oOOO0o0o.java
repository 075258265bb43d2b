package o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo;

/**
 * RxJava 3 BiFunction under its obfuscated name (callers implement apply(a, b)). A Java sub-interface, like
 * o0o0OOO0 beside it, so that Kotlin callers may name nullable type arguments.
 */
public interface oOOO0o0o<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
}
