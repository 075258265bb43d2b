/*
 * View model base with its own finishEvent and stateEvent alongside the inherited signals.
 * showLoading and hideLoading push a Setting into stateEvent through setValue, so both must run on
 * the main thread. getLoadingDialog returns viewModelScope, resolved lazily.
 */
package ui.binding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.setting.Setting
import kotlinx.coroutines.CoroutineScope

abstract class BaseViewModel : ObservableViewModel() {

    val finishEvent = MutableLiveData<Boolean>()

    val stateEvent = MutableLiveData<Setting>()

    private val loadingDialogLazy = lazy {
        viewModelScope
    }

    fun showLoading(message: String) {
        stateEvent.setValue(Setting(true, message))
    }

    fun hideLoading() {
        stateEvent.setValue(Setting(false, ""))
    }

    fun getLoadingDialog(): CoroutineScope {
        return loadingDialogLazy.value
    }
}
