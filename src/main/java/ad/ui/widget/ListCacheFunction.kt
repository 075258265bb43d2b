package ad.ui.widget

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/** Records each non-empty result list and hands it to [ListCacheWriter] on a background scheduler. */
object ListCacheFunction : (List<FeedItem>) -> Unit {
    override fun invoke(items: List<FeedItem>) {
        if (items.isNotEmpty()) {
            synchronized(NetworkHub.pendingResults) {
                NetworkHub.pendingResults.add(items)
                if (items.isNotEmpty()) {
                    Observable.create(ListCacheWriter(items)) // lazily dispatch the cache write
                        .subscribeOn(Schedulers.io()) // run on IO thread
                        .subscribeBy(onNext = IndexLogAction)
                }
            }
        }
    }
}
