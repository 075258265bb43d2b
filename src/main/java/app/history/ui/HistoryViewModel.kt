/*
 * Builds the WaterLoader on first access in init and subscribes to its load result with the
 * main-thread scheduler. EntryListBuilder handles each result, IgnoreErrorConsumer takes errors,
 * and the subscription is registered through addDisposable.
 */
package app.history.ui

import app.ui.base.BaseViewModel
import app.water.loader.WaterLoader
import app.sync.model.SyncSnapshot
import app.sync.model.Token
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import oo00oooO.oo00oooO.O0O0000

class HistoryViewModel : BaseViewModel() {

    val historyLazy: Lazy<WaterLoader> = lazy { WaterLoader() }
    /**
     * Empty until EntryListBuilder replaces it with a loaded snapshot.
     */
    var state: SyncSnapshot = SyncSnapshot(ArrayList())

    val entriesSubject = O0O0000<ArrayList<Token>>()

    init {
        val history = historyLazy.value
        addDisposable(
            history.load()
                .o0oOoO(AndroidSchedulers.mainThread())
                .oo0Oooo(EntryListBuilder(this), IgnoreErrorConsumer)
        )
    }

}
