package o00o0OOO.oOoOo0.oOoOo0.oOOO0o0o

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The code's name for RxJava 3's CompositeDisposable (the countdown's subscriptions); oOOO0o0o() clears them. */
class oOoOo0 {
    private val disposables = CompositeDisposable()

    fun oOOO0o0o() = disposables.clear()
}
