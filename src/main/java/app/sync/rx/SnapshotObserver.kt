package app.sync.rx

import app.sync.data.SyncSummary
import reactive.functions.Consumer

class SnapshotObserver(
    private val viewModel: SyncViewModel
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val s = t as SyncSummary?
        viewModel.snapshot = s
        if (s?.frames != null) viewModel.framesLive.setValue(s.frames!!)
        if (s?.value != null) viewModel.valueLive.setValue(s.value!!)
        if (s?.timestamp != null) viewModel.timestampLive.setValue(s.timestamp!!)
        if (s?.size != null) viewModel.sizeLive.setValue(s.size!!)
    }
}
