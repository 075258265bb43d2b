package o00o0OOO.oOoOo0.oOoOo0.oOoOo0

import io.reactivex.rxjava3.android.MainThreadDisposable

/** RxAndroid 3 MainThreadDisposable, for subclasses: [oOoOo0] is onDispose. */
abstract class ooO00oO : MainThreadDisposable() {
    protected abstract fun oOoOo0()

    override fun onDispose() {
        oOoOo0()
    }
}
