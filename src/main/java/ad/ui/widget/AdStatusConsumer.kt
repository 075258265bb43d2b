package ad.ui.widget

import app.activity.monitor.KotsState
import app.common.text.encoding.bytes.TextDecoder
import app.media.item.Callback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import strings.encoding.StringDecoder

internal class AdStatusConsumer<T : BaseAdCard>(private val host: ListFragment<T>) : Callback<AdStatus?> {
    override fun accept(value: AdStatus?) {
        // statuses are matched by their position in AdStatus
        when (value?.ordinal) {
            3 -> host.presenter.onEvent(TextDecoder.decode(byteArrayOf(), 122))
            4 -> {
                (host.activity as? KotsState)?.setKotsAllowed(false)
                host.presenter.onError(StringDecoder.decode(byteArrayOf(), 190))
            }
            else -> Unit
        }
    }
}
