package app.ui.textscale

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// AndroidX LiveData members as the text-scale controller calls them.

/** `getValue()`. */
internal fun <T> LiveData<T>.oOOoo0Oo(): T? = value

/** `observe(owner, observer)`. */
internal fun <T> LiveData<T>.o0o0OOO0(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** `observeForever(observer)`. */
internal fun <T> LiveData<T>.o0oOoO(observer: Observer<in T>) = observeForever(observer)

/** `removeObserver(observer)`. */
internal fun <T> LiveData<T>.o00oOo0O(observer: Observer<in T>) = removeObserver(observer)
