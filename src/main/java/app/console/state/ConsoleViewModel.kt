package app.console.state

import androidx.lifecycle.MutableLiveData
import app.common.core.lib.arch.viewmodel.base.BaseViewModel

internal class ConsoleViewModel : BaseViewModel() {

    val visibilityFlag = MutableLiveData<Boolean>()
}
