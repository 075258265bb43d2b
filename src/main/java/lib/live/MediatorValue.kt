package lib.live

/** AndroidX's MediatorLiveData, as the zoom model names it. */
typealias MediatorValue<T> = androidx.lifecycle.MediatorLiveData<T>
