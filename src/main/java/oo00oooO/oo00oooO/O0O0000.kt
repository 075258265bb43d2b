package oo00oooO.oo00oooO

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** androidx.lifecycle.MutableLiveData under its obfuscated name: [oo00O00o] is setValue. */
open class O0O0000<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** MutableLiveData.setValue */
    fun oo00O00o(value: T) {
        setValue(value)
    }

    /** MutableLiveData.postValue */
    fun o0o00OOo(value: T) {
        postValue(value)
    }

    /** LiveData.getValue */
    fun oOOoo0Oo(): T? = value

    /** LiveData.observeForever */
    fun o0oOoO(observer: Observer<in T>) {
        observeForever(observer)
    }
}
