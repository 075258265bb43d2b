package app.sync.rx

import app.base.ui.BaseViewModel
import app.cache2.CacheEntryParser
import app.data.cache.CacheClient
import app.sync.data.SyncSummary
import app.sync.repo.SyncRepository
import java.util.Objects
import reactive.android.UiSchedulers
import util.live.MutableValue
import util.text.StringDecoder

class SyncViewModel : BaseViewModel() {
    var snapshot: SyncSummary? = null
    val repository by lazy { SyncRepository() }
    val framesLive = MutableValue<Int>()
    val valueLive = MutableValue<Int>()
    val timestampLive = MutableValue<Int>()
    val sizeLive = MutableValue<Int>()
    init {
        Objects.requireNonNull(repository)
        val key = StringDecoder.decode(byteArrayOf(), 239)
        // loads the cached summary and publishes its values on the main thread
        val sub =
            CacheClient.getInstance()
                .load(key)
                .parse(
                    CacheEntryParser(
                        key,
                        SyncSummary::class.java
                    )
                )
                .observeOn(UiSchedulers.main())
                .subscribe(
                    SnapshotObserver(this),
                    ErrorIgnorer
                )
        trackDisposable(sub)
    }

}
