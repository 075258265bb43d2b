package oo00oooO.oo00oooO

import androidx.lifecycle.MutableLiveData

/** androidx.lifecycle.MutableLiveData under its obfuscated name: [oo00O00o] is setValue. */
open class O0O0000<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** MutableLiveData.setValue */
    fun oo00O00o(value: T) {
        setValue(value)
    }
}
