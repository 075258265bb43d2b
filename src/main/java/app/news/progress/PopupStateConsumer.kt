/*
 * Reacts to ad load results for a page fragment by switching on the status enum's ordinal: ordinal
 * 3 writes an analytics log line, ordinal 4 disallows Kots on the hosting activity, and every
 * other status is ignored.
 */
package app.news.progress

import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import app.activity.monitor.KotsState
import app.analytics.AnalyticsDispatcher
import app.media.item.Callback

internal class PopupStateConsumer<T>(private val fragment: PageFragment) : Callback<AdLoadResult<AdInfo>> {

    override fun accept(adLoadResult: AdLoadResult<AdInfo>) {
        // Matching on ordinal ties behavior to the enum's declaration order, so reordering or
        // inserting constants changes which branch runs.
        when (adLoadResult.status.ordinal) {
            3 -> {
                // Undo the chained XOR encoding of the message.
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (187 xor bytes[0].toInt()).toByte()
                AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val activity = fragment.getActivity()
                // Skipped when the fragment has no activity or its activity does not implement
                // KotsState.
                if (activity is KotsState) {
                    activity.setKotsAllowed(false)
                }
            }
        }
    }
}
