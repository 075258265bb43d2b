package app.events.dispatch

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/** Asks the hub whether the pending load is held back and hands the answer to a [ResultConsumer]. */
class AdStatusChecker(private val receiver: ScheduledCheckReceiver) : Runnable {
    override fun run() {
        BroadcastHub.observeDisabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(receiver), ScreenSize.errorHandler)
    }
}
