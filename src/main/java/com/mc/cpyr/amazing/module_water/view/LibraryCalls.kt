package com.mc.cpyr.amazing.module_water.view

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Library members under the short names this package calls them by.

/** MutableLiveData.setValue */
internal fun <T> MutableLiveData<T>.oo00O00o(value: T) = setValue(value)

/** Single.subscribe(onSuccess, onError) */
internal fun <T : Any> Single<T>.oo0Oooo(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
    subscribe(onSuccess, onError)
