package lib.lifecycle

/** AndroidX's LiveData Observer, as the observers name it. */
typealias LiveObserver<T> = androidx.lifecycle.Observer<T>
