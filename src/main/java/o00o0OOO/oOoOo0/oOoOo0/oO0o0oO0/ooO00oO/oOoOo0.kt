package o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/** RxJava 3's internal `Functions` under its obfuscated name: the stock error and completion callbacks. */
object oOoOo0 {
    /** `Functions.ON_ERROR_MISSING`: an error nobody handles is passed on to RxJavaPlugins. */
    @JvmField
    val oO0o0oO0_4: Consumer<Throwable> = Functions.ON_ERROR_MISSING

    /** `Functions.EMPTY_ACTION`: does nothing. */
    @JvmField
    val oOOO0o0o: Action = Functions.EMPTY_ACTION

    /** `Functions.JustValue`: a supplier that always hands back [value]. */
    class o0o0OOO0<T>(private val value: T) : io.reactivex.rxjava3.functions.Supplier<T> {
        override fun get(): T = value
    }
}
