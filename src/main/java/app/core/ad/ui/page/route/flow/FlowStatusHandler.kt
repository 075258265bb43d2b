/*
 * Reports selected ad status changes as analytics events tagged with the flow path's param. Null
 * statuses and any other ordinals are ignored. Each reporting branch builds its event name with
 * the same backward XOR chain, differing only in length and seed. Matching is by ordinal, so the
 * set of reported statuses depends on the declaration order of AdStatus.
 */
package app.core.ad.ui.page.route.flow

import app.media.item.Callback
import app.analytics.AnalyticsDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * path is fixed at construction, so every event from one instance carries the same param.
 */
internal class FlowStatusHandler<T : Any?>(val path: FlowPath) : Callback<AdStatus?> {
    // Reports an analytics event for the statuses with ordinal 3, 4 and 6.
    override fun accept(adStatus: AdStatus?) {
        if (adStatus != null) {
            // Reordering or inserting AdStatus constants changes which statuses trigger these
            // events.
            when (adStatus.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    // Chains bytes from index 18 down to 1, then seeds byte 0 with 231.
                    for (i in 18 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 231).toByte()
                    AnalyticsDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.param)
                }

                4 -> {
                    val bytes = byteArrayOf()
                    // Same chain over indexes 19 down to 1, with seed 2.
                    for (i in 19 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 2).toByte()
                    AnalyticsDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.param)
                }

                6 -> {
                    val bytes = byteArrayOf()
                    // Same chain over indexes 19 down to 1, with seed 60.
                    for (i in 19 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 60).toByte()
                    AnalyticsDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.param)
                }
            }
        }
    }
}
