/*
 * On creation, subscribes to the repository's ad-status stream, registering the subscription with
 * addDisposable, handing values to SessionRowBuilder and dropping errors via IgnoreErrorConsumer.
 */
package app.sleep.vm

import app.ui.base.BaseViewModel
import app.sleep.ad.status.AdStatusRepository
import com.app.main.feature.schedule.model.RankedItem
import com.app.main.feature.schedule.model.TimeSlotGroup
import oo00oooO.oo00oooO.O0O0000

class SleepViewModel : BaseViewModel() {

    /**
     * Lazy, though init reads it immediately, so construction happens with the view model.
     */
    val repository = lazy { AdStatusRepository() }
    var sleepState = TimeSlotGroup(arrayListOf())
    val timerLiveData = O0O0000<ArrayList<RankedItem>>()

    init {
        addDisposable(
            repository.value.observeAdStatus()
                .o0oOoO(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0())
                .oo0Oooo(SessionRowBuilder(this), IgnoreErrorConsumer)
        )
    }
}
