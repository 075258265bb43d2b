package app.ads.config.runtime.preload.cache

import app.ad.state.model.AdInfo
import app.ad.state.model.AdKey
import app.ads.config.runtime.preload.task.AdTask
import app.media.item.AttachCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Loading of the ad of position [key] into the cache; [listener], if any, hears its status. */
class AdItem(
    val slot: AdInfo,
    val key: AdKey,
    val listener: AttachCallback<AdStatus, String>?
) : AdTask
