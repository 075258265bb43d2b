/*
 * Base view model holding the two LiveData signals that BaseBindingFragment observes to finish the
 * activity and to show or hide the loading dialog.
 */
package ui.binding

import androidx.lifecycle.MutableLiveData
import app.ui.setting.Setting
import core.base.mvvm.viewmodel.FrameworkViewModel

abstract class ObservableViewModel : FrameworkViewModel() {
    val finishSignal = MutableLiveData<Boolean>()
    val stateSignal = MutableLiveData<Setting>()
}
