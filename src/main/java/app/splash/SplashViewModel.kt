package app.splash

import common.observable.MutableValue
import kotlinx.coroutines.Job
import ui.binding.ObservableViewModel

class SplashViewModel : ObservableViewModel() {

    val progress: MutableValue<Float> = MutableValue()
    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}
