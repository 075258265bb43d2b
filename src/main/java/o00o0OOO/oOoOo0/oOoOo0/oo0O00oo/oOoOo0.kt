@file:Suppress("ClassName")

package o00o0OOO.oOoOo0.oOoOo0.oo0O00oo

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch

/** Adapters to RxKotlin 3 (io.reactivex.rxjava3.kotlin) in the form the callers' compiled code names them. */
object oOoOo0 {
    /**
     * rxkotlin's `Single.subscribeBy(onError, onSuccess)` called with its default-arguments mask:
     * bit 1 leaves onError at rxkotlin's default.
     */
    @JvmStatic
    fun <T : Any> o0oOoO(single: Single<T>, onError: ((Throwable) -> Unit)?, onSuccess: (T) -> Unit, mask: Int): Disposable =
        if (mask and 1 != 0 || onError == null) single.subscribeBy(onSuccess = onSuccess)
        else single.subscribeBy(onError = onError, onSuccess = onSuccess)

    /** `RxJavaPlugins.onError(error)`: an error nobody can take is handed to RxJava's plugins. */
    @JvmStatic
    fun o0ooo0o0(error: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error)

    /** Kotlin's `lazy(initializer)` (LazyKt.lazy): a synchronized lazy value. */
    @JvmStatic
    fun <T> Oooo0Oo(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** A length in dp as pixels on [context]'s screen. */
    @JvmStatic
    fun o0O0oo0(context: android.content.Context, dp: Int): Int = base.android.support.util.DensityUtils.dp2px(context, dp)

    /** Shows a drawable resource in an ImageView (`imageView.setImageResource(resId)`). */
    @JvmStatic
    fun o00oOoo0(imageView: android.widget.ImageView, resId: Int) = imageView.setImageResource(resId)

    /** kotlinx.coroutines' `SupervisorJob(parent)` called through its default-arguments form (mask bit 1: no parent). */
    @JvmStatic
    fun oOOO0o0o(parent: kotlinx.coroutines.Job?, mask: Int, marker: Any?): kotlinx.coroutines.CompletableJob =
        kotlinx.coroutines.SupervisorJob(if (mask and 1 != 0) null else parent)

    /** kotlinx.coroutines' `launch(context, start, block)` (BuildersKt.launch$default): mask bit 1 keeps the scope's context, bit 2 the default start. */
    @JvmStatic
    fun o0oOo000(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?,
    ): kotlinx.coroutines.Job = scope.launch(
        if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        block,
    )
}
