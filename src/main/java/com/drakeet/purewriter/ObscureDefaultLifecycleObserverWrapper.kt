package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.callback.LifecycleCallbacks

/**
 * Lets [LifecycleCallbacks] observe a Lifecycle. Two wrappers of the same callbacks are equal, so a
 * new wrapper removes the one that was added.
 */
class ObscureDefaultLifecycleObserverWrapper(private val callbacks: LifecycleCallbacks) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) = callbacks.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = callbacks.onStart(owner)

    override fun onResume(owner: LifecycleOwner) = callbacks.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = callbacks.onPause(owner)

    override fun onStop(owner: LifecycleOwner) = callbacks.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy(owner)

    override fun equals(other: Any?): Boolean =
        other is ObscureDefaultLifecycleObserverWrapper && other.callbacks == callbacks

    override fun hashCode(): Int = callbacks.hashCode()
}
