/*
 * Gives view models two cleanup helpers: launch runs a suspend block in viewModelScope and prints
 * any thrown error instead of propagating it, and addDisposable collects Rx subscriptions for
 * onCleared.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    fun <T> launch(block: suspend () -> T) = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** Keeps [disposable] until the view model is cleared, then disposes it. */
    fun addDisposable(disposable: Disposable?) {
        if (disposable != null) disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every collected subscription while leaving the container usable.
        disposables.clear()
    }
}
