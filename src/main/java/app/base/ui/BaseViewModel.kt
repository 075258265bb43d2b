package app.base.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A ViewModel that keeps its Rx subscriptions until it is cleared and runs coroutines in its own scope. */
open class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Keeps [disposable] until the ViewModel is cleared, then disposes of it. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Runs [block] in the ViewModel's scope (cancelled when it is cleared). */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
