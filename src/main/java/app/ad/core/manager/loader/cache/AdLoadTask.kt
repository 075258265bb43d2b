package app.ad.core.manager.loader.cache

import ad.manager.loader.AdQueueManager
import ad.view.callback.AdLoaderBase
import app.ad.state.model.AdInfo
import app.ad.state.model.AdKey
import app.media.item.AttachCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Loading of an ad of position [placement] ahead of its showing (a preload): the loaded ad goes to the cache;
 * [listener], if any, hears the status.
 */
class AdLoadTask(
    val params: AdInfo,
    val placement: AdKey,
    val listener: AttachCallback<AdStatus, String>?
) : AdLoaderBase(params, placement) {

    override fun onStatusChanged(status: AdStatus, message: String) {
        listener?.onAttach(status, message)
    }

    /** Puts the task in the global loading queue. */
    override fun onAdClicked() {
        AdQueueManager.instance.enqueue(this)
    }

    override fun getAdType(): Int = params.loadCount

    override fun getAdCount(): Int = params.priority
}
