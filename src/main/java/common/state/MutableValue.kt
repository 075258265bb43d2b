package common.state

import androidx.lifecycle.MutableLiveData

/** A LiveData value that can be read at once and set from any thread. */
open class MutableValue<T> : MutableLiveData<T> {
    constructor() : super()

    /** Starts holding [value]. */
    constructor(value: T) : super(value)

    fun peek(): T? = value

    fun post(value: T) = postValue(value)

    /** Sets [value]: at once on the main thread, else posted to it. */
    fun update(value: T) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    /** The value held now (same as [peek]). */
    fun value(): T? = value
}
