package support.livedata

/** The observers of LiveData values that may be null. */
typealias LiveObserver<T> = androidx.lifecycle.Observer<T?>
