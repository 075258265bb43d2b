package com.cc.bb.module_mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.StepResponse
import app.net.remote.api.client.request.service.ApiProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The Mine tab's withdraw steps: [getLiveData] asks the server for the step ("step1", "step2") and hands back a
 * LiveData that gets its [StepResponse] (code 500 with the failure's message when the request fails).
 */
class MineStepViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    fun getLiveData(step: String): LiveData<Any?> {
        val result = MutableLiveData<Any?>()
        disposables.add(
            ApiProvider.service().withdrawStep(step)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> result.value = response },
                    { error -> result.value = StepResponse(500, error.message) }
                )
        )
        return result
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
