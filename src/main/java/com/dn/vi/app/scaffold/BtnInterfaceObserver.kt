package com.dn.vi.app.scaffold

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The results of a fragment's buttons; the stream ends when [fragment] is destroyed. */
class BtnInterfaceObserver<T>(fragment: LifecycleOwner) : ReactiveFragmentResultObserver<T>() {
    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) complete()
        })
    }
}
