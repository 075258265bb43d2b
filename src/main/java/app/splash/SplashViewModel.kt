/*
 * Holds the observable splash progress and an optional Job, which onCleared cancels so it stops
 * with the view model.
 */
package app.splash

import common.state.MutableValue
import kotlinx.coroutines.Job
import ui.binding.ObservableViewModel

class SplashViewModel : ObservableViewModel() {

    val progress: MutableValue<Float> = MutableValue()
    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}
