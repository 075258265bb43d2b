package app.appconfig.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlinx.coroutines.CoroutineScope as ItemBinding
import common.state.MutableValue

import app.dialog.SpinnerDialogFragment

/**
 * Result callback; a result of -1 starts a coroutine in [coroutineScope] that dismisses [dialog].
 */
class ResultCheckLambda(
    val coroutineScope: ItemBinding,
    val resultFlow: MutableValue<*>,
    val dialog: SpinnerDialogFragment
) : (Int) -> Unit {

    override fun invoke(injectCount: Int) {
    if (injectCount == -1) {
        coroutineScope.launch(Dispatchers.IO) {
            dialog.dismissAllowingStateLoss()
        }
    }
  }
}
