/*
 * Registers an observer on the fragment's step view model for the "step1" data. A response with
 * code 200 goes to the fragment's step-1 success handler. Anything else, including null, shows the
 * response message as a toast.
 */
package app.mine.withdraw

import app.common.click.ClickHandler
import app.data.StepResponse
import app.ui.util.ToastUtils
import com.cc.bb.module_mine.view.fragment.MineFragment
import support.live.LiveObserver

/**
 * Requests step 1 and notifies the fragment on success.
 */
class Step1ClickHandler(
    val fragment: MineFragment,
) : ClickHandler() {
    override suspend fun onAction(): Boolean {
        val viewModel = MineFragment.getStepViewModel(fragment)
        viewModel.getLiveData("step1").observe(
            fragment,
            object : LiveObserver {
                override fun onChanged(data: Any?) {
                    val result = data as StepResponse?
                    if (result != null && result.code == 200) {
                        MineFragment.handleStep1Success(this@Step1ClickHandler.fragment)
                    } else {
                        val message = result?.message ?: ""
                        ToastUtils.show(message)
                    }
                }
            },
        )
        // Returns false right after registering; the response arrives later through the observer.
        return false
    }
}
