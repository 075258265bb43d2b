/*
 * Receives each ad load result as a generic callback value and forwards its status to the
 * adapter's status callback.
 */
package ad.feed.adapter

import app.media.item.Callback
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo

class AdClickConsumer<T>(private val adapter: AdFeedAdapter) : Callback<T> {
    override fun accept(v: T) {
        // The cast throws if the value is not an AdLoadResult.
        val result = v as AdLoadResult<*>
        val source = (result.value as AdInfo).source
        adapter.statuses.accept(result.status)
    }
}
