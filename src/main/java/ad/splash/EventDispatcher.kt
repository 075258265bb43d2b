/*
 * Handles each ad load result it receives as a callback. It logs the status, copies the result
 * value's indent into the shared AdSplashHelper.state, and then calls the AdListener method chosen
 * by the status's enum ordinal.
 */
package ad.splash

import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import app.base.lib.common.util.log.Logger
import app.media.item.Callback
import app.text.codec.TextDecoder
import util.text.StringDecoder

class EventDispatcher<T>(
    val view: AdListener
) : Callback<AdLoadResult<AdInfo>> {
    override fun accept(t: AdLoadResult<AdInfo>) {
        val result = t
        Logger.tag(StringDecoder.decode(byteArrayOf(), 38)).log(TextDecoder.decode(byteArrayOf(), 51) + "${result.status}]")
        // The shared state is written before the when block, so it already holds this result's
        // indent when any listener method runs.
        AdSplashHelper.state = (result.value as AdInfo).indent
        Logger.tag(StringDecoder.decode(byteArrayOf(), 38)).log(TextDecoder.decode(byteArrayOf(), 239) + "${AdSplashHelper.state}]")
        // Dispatched by the status' position in its enum
        when (result.status.ordinal) {
            0 -> view.onLoadStart()
            1 -> view.onLoadSuccess()
            2 -> view.onShow()
            // Ordinals 1 and 3 both lead to onLoadSuccess, and any ordinal outside 0 to 7 falls to
            // the empty else branch and calls nothing.
            3 -> view.onLoadSuccess()
            4 -> view.onClick()
            5 -> view.onSkip()
            6 -> view.onClose()
            7 -> view.onError(StringDecoder.decode(byteArrayOf(), 30))
            else -> {}
        }
    }
}
