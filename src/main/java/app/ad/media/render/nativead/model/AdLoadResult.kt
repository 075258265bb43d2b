package app.ad.media.render.nativead.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** 广告结果统一包装 **/
data class AdLoadResult<T>(val value: T?, val status: AdStatus, val message: String) {
    /** The statuses callers compare a result's [status] with, under the names they use. */
    object Status {
        @JvmField val LOADING = AdStatus.LOAD_SUCCESS
        @JvmField val COMPLETED = AdStatus.LOAD_FINISH
        @JvmField val NO_FILL = AdStatus.EMPTY
    }
}
