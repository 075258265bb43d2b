package app.base.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.di.holder.AppComponentHolder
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

    /** The app's context (ViewModels that register receivers do so on it). */
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /** Releases what the ViewModel registered (receivers); called when it is cleared. */
    open fun unregister() = Unit

    override fun onCleared() {
        unregister()
        disposables.clear()
        super.onCleared()
    }
}
