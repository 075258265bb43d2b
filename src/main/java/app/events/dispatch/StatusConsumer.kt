package app.events.dispatch

import io.reactivex.rxjava3.functions.Consumer

/** Hears whether ads are on for a scheduled check and, when they are, runs its [checker]. */
class StatusConsumer(val receiver: ScheduledCheckReceiver, private val checker: AdStatusChecker) : Consumer<Boolean> {
    override fun accept(enabled: Boolean) {
        if (enabled) checker.run()
    }
}
