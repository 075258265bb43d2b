/*
 * Stores each received session group on the timer view model and derives its timer state from the
 * group's last item, closing an item left open too long before saving.
 */
package app.sleep.vm

import com.app.main.feature.schedule.model.TimeSlotGroup

class SleepStateConsumer(
    val viewModel: TimerViewModel
) : o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2<TimeSlotGroup> {

    override fun accept(sleepState: TimeSlotGroup) {
        if (sleepState == null) {
            return
        }
        this.viewModel.session = sleepState
        if (this.viewModel.session.items.isNotEmpty()) {
            // Only the newest item decides the state; an item with a start but no end is open.
            val item = this.viewModel.session.items[this.viewModel.session.items.size - 1]
            val startTime = item.startTime ?: 0L
            if (item.endTime == null && item.startTime != null) {
                this.viewModel.startTime = startTime
                this.viewModel.running.oo00O00o(true)
                val now = System.currentTimeMillis()
                // A session left open for more than a day is closed at its 24-hour mark
                if (now - startTime > 24 * 60 * 60 * 1000) {
                    // Example: start 1,000 ms gives end 86,401,000 ms, one day of milliseconds
                    // later.
                    item.endTime = startTime + 24 * 60 * 60 * 1000
                    this.viewModel.startTime = 0
                    this.viewModel.running.oo00O00o(false)
                    this.viewModel.saveSession()
                    return
                }
            }
            // False when the last item has an end time or no start time.
            val running = item.startTime != null && item.endTime == null
            this.viewModel.running.oo00O00o(running)
        }
    }
}
