/*
 * Stores each non-null snapshot in the PageHistory state and, when a frame matches the current
 * date, passes that frame's slots to entriesSubject.
 */
package app.history.ui

import app.sync.model.SyncSnapshot
import io.reactivex.rxjava3.functions.Consumer

class HistoryConsumer<T : Any>(val pageHistory: PageHistory) : Consumer<T> {

    override fun accept(value: T) {
        val snapshot = value as SyncSnapshot?
        if (snapshot != null) {
            // This must come before the lookup below, because indexOfToday searches state.frames.
            pageHistory.state = snapshot

            if (pageHistory.indexOfToday() != -1) {
                pageHistory.state.frames[pageHistory.indexOfToday()].slots.size
                pageHistory.entriesSubject.oo00O00o(pageHistory.state.frames[pageHistory.indexOfToday()].slots)
            }
        }
    }

}
