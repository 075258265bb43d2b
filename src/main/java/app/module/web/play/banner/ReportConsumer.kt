/*
 * Receives a banner load result, logs it after a fixed prefix, and reports back through the
 * callback's draw object. Ordinal 3 reports 0 and ordinal 7 reports 1, both with the ad unit id;
 * any other status reports nothing.
 */
package app.module.web.play.banner

import android.widget.FrameLayout
import app.media.item.Callback
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import app.tallara.TallaRaActivity

class ReportConsumer(
    @JvmField val slotId: String,
    @JvmField val adUnitId: String?,
    callback: TallaRaActivity.TallaRaCallback,
    layout: FrameLayout
) : Callback<AdLoadResult<AdInfo>> {

    @JvmField val callback: TallaRaActivity.TallaRaCallback = callback

    override fun accept(value: AdLoadResult<AdInfo>) {
        val adResult = value as AdLoadResult<AdInfo>?
        val logger = callback.getLogger()
        // each byte is XOR-chained with its predecessor, the first one with a fixed key
        val bytes = ByteArray(15)
        // Walks from the end toward the start, so each byte is combined with its predecessor
        // before that predecessor is itself changed.
        var index = 14
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (167 xor bytes[0].toInt()).toByte()
        logger.log(StringBuilder().append(String(bytes, Charsets.UTF_8)).append(':').append(adResult).toString())
        // Matches on the enum's position, so reordering the status enum changes which cases
        // report.
        when (adResult!!.status.ordinal) {
            3 -> callback.draw.returnAdResult(slotId, 0, adUnitId)
            7 -> callback.draw.returnAdResult(slotId, 1, adUnitId)
        }
    }
}
