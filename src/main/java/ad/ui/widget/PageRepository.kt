/*
 * Loads feed pages and tab lists for one fixed url through NetworkHub.service. Each request sends
 * the AppProxy lsn, version and id together with NetworkHub's account name and token. fetchTabs
 * checks NetworkHub.listCache first and only goes to the network when the cache holds nothing,
 * while fetchPage always makes a request.
 */
package ad.ui.widget

import app.analytics.AppProxy
import io.reactivex.rxjava3.core.Observable

class PageRepository(val url: String) : ListRepository {

    override fun fetchPage(page: Int, pageSize: Int): Observable<MutableList<FeedItem>> {
        val lsn = AppProxy.lsn
        val appVersion = AppProxy.appVersion
        val appId = AppProxy.appId
        // ItemListExtractor turns the raw feed response into the mutable FeedItem list.
        return NetworkHub.service
            .fetchFeed(
                lsn,
                appVersion,
                url,
                NetworkHub.accountName,
                NetworkHub.token,
                appId,
            )
            .map(ItemListExtractor)
    }

    override fun fetchTabs(): Observable<MutableList<TabItem>> {
        val lsn = AppProxy.lsn
        val appVersion = AppProxy.appVersion
        val appId = AppProxy.appId
        // A non-null cached list is emitted at once, so no request is made on that path.
        val cached = NetworkHub.listCache.read()
        return if (cached != null) {
            Observable.just(cached)
        } else {
            // On a cache miss, ListExtractor maps the fetched response into TabItem entries.
            NetworkHub.service
                .fetchList(
                    lsn,
                    appVersion,
                    NetworkHub.accountName,
                    NetworkHub.token,
                    appId,
                )
                .map(ListExtractor)
        }
    }
}
