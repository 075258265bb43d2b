package app.ad.media.render.nativead.model

/** 广告id包装 **/
data class AdUnitId(val value: String)
