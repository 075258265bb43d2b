/*
 * Loads one ad placement through AdQueueManager and turns status changes into callbacks on the
 * attach listener. onAdClicked starts a timeout timer and enqueues this loader. A final status is
 * settled by whether a controller already exists or a cached native item can be taken for the
 * placement, and the listener gets LOAD_SUCCESS or ERROR accordingly. release cancels the timer,
 * takes this request out of both queues and hands the controller's cached param back to the
 * registry. Any controller assigned here has its cached ad locked.
 */
package ad.view.callback

import ad.cache.nativead.NativeAdItem
import ad.manager.loader.AdQueueManager
import app.ad.state.model.AdInfo
import app.ad.state.model.AdKey
import app.ads.loader.AdConfig
import app.ads.config.runtime.preload.cache.AdCache
import app.media.item.AttachCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0
import sdk.bridge.AdParamRegistry
import sdk.bridge.AdSdkManager

class AdPlacementLoader(val params: AdInfo, val placement: AdKey, val listener: AttachCallback<AdStatus, String>) : AdLoaderBase(params, placement) {

    /**
     * Log tag built from the placement name and closed with ']'.
     */
    val tag2: String =
        oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0O0oo0(
            StringBuilder().append(ooOOooO0.ooooOoO0(byteArrayOf(), 30)),
            placement.name, ']'
        )

    override fun onStatusChanged(status: AdStatus, data: String) {
        AdConfig.info(
            tag2,
            oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.oOoOo00(
                byteArrayOf(), 49,
                StringBuilder().append(ooOOooO0.ooooOoO0(byteArrayOf(), 191)).append(status), data
            ),
            null
        )
        // Both final statuses end here, and the outcome depends only on whether a controller is
        // available. So LOAD_FAILED still reports success when a cached item exists, and
        // LOAD_SUCCESS with nothing cached reports ERROR.
        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {
            var dataString = ""

            val retLoad: Boolean
            // 已有广告控制器时直接视为加载成功，否则从缓存池中取
            if (adController != null) {
                retLoad = true
            } else {
                val adController: NativeAdItem? = AdCache.getInstance().getCached(placement)
                if (adController != null) {
                    retLoad = true
                    // Adopting the cached item goes through the override below, so it is also
                    // locked.
                    setAdController(adController)
                } else {
                    // A reported failure leaves dataString empty; only a nominal success with
                    // nothing cached gets a message carrying the placement name.
                    if (status != AdStatus.LOAD_FAILED) {
                        dataString = oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0OOooO(
                            byteArrayOf(), 170,
                            StringBuilder().append(ooOOooO0.ooooOoO0(byteArrayOf(), 53)).append(placement.name)
                        )
                    }
                    retLoad = false
                }
            }

            AdConfig.info(
                tag2,
                oOoOo0.oOoOo0(byteArrayOf(), 145) + retLoad + ooOOooO0.ooooOoO0(byteArrayOf(), 123) + dataString,
                null
            )
            if (retLoad) {
                listener.onAttach(AdStatus.LOAD_SUCCESS, dataString)
            } else {
                listener.onAttach(AdStatus.ERROR, dataString)
            }
        } else {
            // Non-final statuses, such as LOAD_START, are forwarded unchanged along with their
            // data.
            listener.onAttach(status, data)
        }
    }

    override fun onAdClicked() {
        startTimer(params.timeout)
        AdQueueManager.instance.enqueue(this)
    }

    override val adSlot: AdInfo
        get() = params

    override val adInfo: AdKey
        get() = placement

    override fun getAdType(): Int {
        return params.loadCount
    }

    override fun getAdCount(): Int {
        return params.priority
    }

    override fun release() {
        super.release()
        cancelTimer()
        val manager = AdQueueManager.instance
        // Removing this request from the shared queue and from its loader's pending queue keeps
        // later drains or loads from picking it up. getOrCreateEntry creates an empty loader if
        // none exists for the name yet.
        manager.queue.queue.remove(this)
        manager.getOrCreateEntry(this)?.let {
            it.pendingQueue.queue.remove(this)
        }
        adController?.let {
            AdSdkManager.getInstance()
            // Only a controller with a cached param releases anything to the registry.
            it.cachedAd?.let { adParam ->
                AdParamRegistry.getInstance().release(adParam)
            }
        }

    }

    override fun setAdController(adController: NativeAdItem?) {
        super.setAdController(adController)
        // A null controller skips locking; otherwise its cached ad gets lock status 1.
        adController?.cachedAd?.setLockStatus(1)
    }
}
