/*
 * Base for ad loaders that joins a slot and key to a timed status reporter. Failures and timeouts
 * both report through dispatchStatus; setting a controller stops the timer and feeds its platform
 * and ecpm into the slot, and release stops the timer, then frees the controller.
 */
package ad.view.callback

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.timeout.AdStatusReporter
import ad.cache.nativead.NativeAdItem
import app.ad.state.model.AdInfo
import app.ad.state.model.AdKey
import app.ads.loader.AdConfig
import app.ads.config.helper.AdHelper
import shared.strings.StringDecoder
import app.codec.text.core.TextDecoder
import app.codec.builder.core.BuilderStringDecoder

abstract class AdLoaderBase(
    slot: AdInfo,
    open val adInfo: AdKey,
) : AdStatusReporter(adInfo.name),
    AdEventListener {

    open val adSlot: AdInfo = slot


    @JvmField
    var adController: NativeAdItem? = null

    override fun getAdData(): AdKey {
        return adInfo
    }
    override fun onAdFailed(status: AdStatus, message: String) {
        dispatchStatus(status, message)
    }

    /**
     * The timer is cancelled first so no timeout can fire while the controller is being freed.
     */
    open fun release() {
        cancelTimer()
        adController?.release()
    }

    /**
     * Logs the elapsed time after the parent's own handling, then reports the timeout as ERROR.
     */
    override fun onTimeout() {
        super.onTimeout()
        val msg = TextDecoder.decode(byteArrayOf(), 38)
        AdConfig.info(
            tag,
            BuilderStringDecoder.decodeAppend(
                byteArrayOf(), 241,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 186)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.ERROR, msg)
    }

    override fun setAdController(value: NativeAdItem?) {
        AdConfig.info(TextDecoder.decode(byteArrayOf(), 134), TextDecoder.decode(byteArrayOf(), 246) + value?.adId)
        adController = value
        // Only a non-null controller cancels the timer; with no adParam the slot keeps its
        // previous source and indent.
        adController?.apply {
            this@AdLoaderBase.cancelTimer()
            val param = adParam ?: return
            adSlot.apply {
                source = AdHelper.parseAdSource(param.platformName)
                indent = param.ecpm
                extras?.forEach { (key, value) ->
                    param.setExtraInfo(key, value)
                }
            }
        }
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 117)
        }
    }

}
