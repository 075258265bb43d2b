package support.lifecycle

import androidx.lifecycle.Observer

/** An observer of LiveData of [T]. */
interface LiveObserver<T> : Observer<T>
