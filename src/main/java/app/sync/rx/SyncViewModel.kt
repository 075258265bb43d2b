package app.sync.rx

import app.ui.base.BaseViewModel
import app.cache2.CacheEntryParser
import app.cache2.CacheManager as CacheClient
import app.cache2.parse
import app.feature.main.ads.level.cache.AdStatusCacheEntry as SyncSummary
import app.sync.repo.SyncRepository
import java.util.Objects
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import common.state.MutableValue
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
                .parse<SyncSummary, Any?>(
                    CacheEntryParser(
                        key,
                        SyncSummary::class.java
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SnapshotObserver(this),
                    ErrorIgnorer
                )
        addDisposable(sub)
    }

}
