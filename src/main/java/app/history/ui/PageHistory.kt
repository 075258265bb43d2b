/*
 * Keeps the latest snapshot and finds the frame whose timestamp formats like the current time. At
 * construction it subscribes to WaterLoader.load, and HistoryConsumer stores each snapshot and
 * forwards the matching slots, while ErrorLogger logs failures.
 */
package app.history.ui

import java.text.SimpleDateFormat
import app.ui.base.BaseViewModel
import app.water.loader.WaterLoader
import app.sync.model.SyncSnapshot
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import oo00oooO.oOOO0OO0.ooOOooO0
import oo00oooO.oo00oooO.O0O0000

class PageHistory : BaseViewModel() {

    var state: SyncSnapshot = SyncSnapshot(ArrayList())

    /**
     * Both times use one pattern, so the result is the first frame index with an equal formatted
     * string, or -1 when none matches or frames is empty.
     */
    fun indexOfToday(): Int {
        val value = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat(ooOOooO0.ooooOoO0(byteArrayOf(), 136))
        val currentDate = dateFormat.format(value)

        var i = 0
        for (snapshot in state.frames) {
            if (currentDate == dateFormat.format(snapshot.timestamp)) {
                return i
            }
            i++
        }

        return -1
    }

    val historyLazy: Lazy<WaterLoader> = lazy { WaterLoader() }

    // our current entries
    val entriesSubject = O0O0000<ArrayList<SyncSnapshot.Frame.Slot>>()

    companion object {

    }

    /**
     * Runs after the properties above are set, so historyLazy and entriesSubject exist before
     * HistoryConsumer uses them.
     */
    init {
        val history = historyLazy.value
        addDisposable(
            history.load()
                .o0oOoO(AndroidSchedulers.mainThread())
                .oo0Oooo(HistoryConsumer(this), ErrorLogger)
        )
    }

}
