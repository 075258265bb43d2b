package o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo;

/** RxJava 3 Action under its obfuscated name (a Java sub-interface, as its Kotlin implementations name it). */
public interface oOoOo0 extends io.reactivex.rxjava3.functions.Action {
}
