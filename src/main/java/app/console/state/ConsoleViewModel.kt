/*
 * Holds a visibility flag as observable live data, starting with no value.
 */
package app.console.state

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel

class ConsoleViewModel : BaseViewModel() {

    val visibilityFlag = MutableLiveData<Boolean>()
}
