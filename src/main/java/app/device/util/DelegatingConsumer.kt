package app.device.util

import app.media.item.Callback as ValueConsumer
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo

class DelegatingConsumer<T : Any>(val delegate: ValueConsumer<T>) :
    ValueConsumer<T> {
    override fun accept(t: T) {
        val adLoadResult = t as AdLoadResult<*>
        // For this status the value is cast and read, but the result is not used.
        if (adLoadResult.status.ordinal == 6) {
            adLoadResult.value as AdInfo
        }
        delegate.accept(t)
    }
}
