package app.sleep.vm

import kotlinx.coroutines.delay

suspend fun startTimerCoroutine(viewModel: TimerViewModel) {
    viewModel.updateElapsed()
    delay(60_000L)
    // Start the next round on the view model so the update repeats every minute
    viewModel.launch { startTimerCoroutine(viewModel) }
}
