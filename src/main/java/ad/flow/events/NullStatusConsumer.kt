/*
 * Callback that discards every status, null included. It is AdFragment's default bottom consumer.
 */
package ad.flow.events

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.item.Callback

object NullStatusConsumer : Callback<AdStatus?> {
    override fun accept(status: AdStatus?) {}
}
