/*
 * Two short extension calls: one observes a LiveData with a plain Kotlin lambda tied to an owner's
 * lifecycle, and one sets a MutableLiveData's value.
 */
package com.mc.cpyr.chat.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** LiveData.observe(owner, observer) */
internal fun <T> LiveData<T>.o0o0OOO0(owner: LifecycleOwner, observer: (T) -> Unit) =
    observe(owner, Observer<T> { observer(it) })

/** MutableLiveData.setValue(value) */
internal fun <T> MutableLiveData<T>.o0o00OOo(value: T) {
    // setValue must be called on the main thread.
    this.value = value
}
