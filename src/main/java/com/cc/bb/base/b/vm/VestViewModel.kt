package com.cc.bb.base.b.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The walk card's gold bubble: whether it can be claimed, else its countdown's text. */
class VestViewModel : ViewModel() {
    val isGoldReady = MutableLiveData<Boolean>()

    val countdownText = MutableLiveData<String>()
}
