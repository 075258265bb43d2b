/*
 * Receives ad status callbacks, such as those passed to AdLauncher, and logs each one. Two status
 * ordinals also send an analytics event.
 */
package app.battery

import app.analytics.AnalyticsDispatcher
import app.media.item.Callback
import app.report.crash.LogUtil
import app.util.StringDecoder
import app.util.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T> : Callback<T> {

    companion object {
        /**
         * Typed Any, so this one shared instance can serve wherever a Callback is expected.
         */
        val instance = AdStatusConsumer<Any>()
    }

    /**
     * Performs an action on the given value.
     * 接口在app内回调广告模块状态
     * @param t the value
     */
    override fun accept(t: T) {
        // A null value passes the cast, but a non-AdStatus value throws ClassCastException.
        val adStatus = t as AdStatus?
        LogUtil.logWarning(TextDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 113) + adStatus)
        // Branches on ordinal, so reordering AdStatus constants changes which statuses are
        // reported; null and other ordinals do nothing.
        when (adStatus?.ordinal) {
            3 -> {
                AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 227))
            }

            4 -> {
                AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 234))
            }

            else -> {

            }
        }
    }
}
