package com.vellafen.apiimpl.ad

import ad.view.callback.AdPlacementLoader
import app.ad.AdEventForwarder
import app.ad.binder.AdViewCreator
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import app.ad.state.model.AdKey
import app.media.item.AttachCallback
import app.media.item.Callback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ui.host.ActivityHost
import ui.host.LoadListener

/**
 * One ad of position [item] for a host: queued in the global loading queue once attached; every status reaches
 * [callback] as an [AdLoadResult] of [ad]; the session ends on close or error.
 */
class AdSession(
    val ad: AdInfo,
    val item: AdKey,
    val callback: Callback<AdLoadResult<AdInfo>>
) : LoadListener {
    var host: ActivityHost? = null

    @Suppress("UNCHECKED_CAST")
    val task = AdPlacementLoader(ad, item, AdEventForwarder(this) as AttachCallback<AdStatus, String>)

    /** Hands a status of the task on to [callback]; the session ends on close or error. */
    fun dispatchStatus(status: AdStatus, extra: String) {
        callback.accept(AdLoadResult(ad, status, extra))
        if (status == AdStatus.CLOSE || status == AdStatus.ERROR) close()
    }

    fun attach(host: ActivityHost, creator: AdViewCreator?, register: AdViewCreator?) {
        this.host = host
        task.onAdClicked()
    }

    /** Whether a loaded ad is held for [host]. */
    override fun onAccept(host: ActivityHost, creator: AdViewCreator): Boolean =
        task.adController != null && host.parent != null

    override fun onResolve(host: ActivityHost, creator: AdViewCreator, adRegister: AdViewCreator): Boolean =
        onAccept(host, creator)

    override fun close() {
        host = null
        task.release()
    }
}
