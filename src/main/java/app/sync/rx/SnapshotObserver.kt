package app.sync.rx

import app.feature.main.ads.level.cache.AdStatusCacheEntry as SyncSummary
import io.reactivex.rxjava3.functions.Consumer

class SnapshotObserver(
    private val viewModel: SyncViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        val s = t as SyncSummary?
        viewModel.snapshot = s
        if (s?.first != null) viewModel.framesLive.setValue(s.first!!)
        if (s?.second != null) viewModel.valueLive.setValue(s.second!!)
        if (s?.third != null) viewModel.timestampLive.setValue(s.third!!)
        if (s?.fourth != null) viewModel.sizeLive.setValue(s.fourth!!)
    }
}
