package app.arch.lifecycle

import androidx.lifecycle.Lifecycle
import app.lifecycle.callback.LifecycleCallbacks
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds [callbacks] as an observer of this lifecycle. */
fun Lifecycle.addObscureObserver(callbacks: LifecycleCallbacks) =
    addObserver(ObscureDefaultLifecycleObserverWrapper(callbacks))
