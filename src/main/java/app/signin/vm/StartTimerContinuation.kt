/*
 * Writes the current time into the title through the view model's formatter, waits one minute,
 * then relaunches itself in a new coroutine to repeat the cycle.
 */
package app.signin.vm

import app.signin.vm.ClockViewModel as GetUpEarlyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

suspend fun startTimerContinuation(viewModel: GetUpEarlyViewModel) {
    // 重新保存当前系统时间
    val curDate = Date(System.currentTimeMillis())
    // If uiSource holds no formatter yet, the title is set to null.
    viewModel.titleText.setValue(viewModel.uiSource.value?.format(curDate))
    delay(60_000)
    viewModel.launch {
        startTimerContinuation(viewModel)
    }
}
