package support.lifecycle

/** An observer of LiveData of [T]. */
typealias LiveObserver<T> = androidx.lifecycle.Observer<T>
