package app.ad.media.render.nativead.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** 广告结果统一包装 **/
data class AdLoadResult<T>(val value: T?, val status: AdStatus, val message: String)
