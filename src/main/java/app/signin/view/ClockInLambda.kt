package app.signin.view

import app.sleep.model.SleepRecordState
import app.time.data.TimeRepository
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment

/**
 * The clock-in dialog's result on the morning page: the sign-in time joins the records (which the history page
 * lists from TimeRepository's store), the day counts as clocked in, and the page's value is worked out again.
 */
class ClockInLambda(private val fragment: GetUpEarlyFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        val viewModel = fragment.getBaseViewModel()
        viewModel.state.records.add(SleepRecordState.SleepRecord(System.currentTimeMillis()))
        viewModel.state.running = true
        viewModel.addDisposable(TimeRepository().save(viewModel.state).subscribe({ }, { }))
        viewModel.refreshTime()
    }
}
