package ad.splash

import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.result.AdPayload
import app.log.Logger
import app.media.item.Callback
import app.text.codec.TextDecoder
import util.text.StringDecoder

class EventDispatcher<T>(
    val view: AdListener
) : Callback {
    override fun accept(t: Any?) {
        val result = t as AdLoadResult
        Logger.tag(StringDecoder.decode(byteArrayOf(), 38)).log(TextDecoder.decode(byteArrayOf(), 51) + "${result.status}]")
        SplashAdState.callToAction = (result.value as AdPayload).callToAction
        Logger.tag(StringDecoder.decode(byteArrayOf(), 38)).log(TextDecoder.decode(byteArrayOf(), 239) + "${SplashAdState.callToAction}]")
        // Dispatched by the status' position in its enum
        when (result.status.ordinal) {
            0 -> view.onLoadStart()
            1 -> view.onLoadSuccess()
            2 -> view.onShow()
            3 -> view.onLoadSuccess()
            4 -> view.onClick()
            5 -> view.onSkip()
            6 -> view.onClose()
            7 -> view.onError(StringDecoder.decode(byteArrayOf(), 30))
            else -> {}
        }
    }
}
