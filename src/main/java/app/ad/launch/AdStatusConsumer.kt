/*
 * Receives the ad status updates that AdOpener routes here through AdLauncher. Each update,
 * including null, is logged as a warning: the status's string form is appended after a decoded
 * prefix and a separator.
 */
package app.ad.launch

import app.report.crash.LogUtil
import app.media.item.Callback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oo00oooO.oOOO0OO0.ooOOooO0

object AdStatusConsumer : Callback<AdStatus?> {
    override fun accept(status: AdStatus?) {
        val tag = ooOOooO0.ooooOoO0(byteArrayOf(), 239)
        // Undo the chained XOR over the byte buffer
        val bytes = byteArrayOf()
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (-74 xor bytes[0].toInt()).toByte()
        LogUtil.logWarning(tag, String(bytes, Charsets.UTF_8) + ooOOooO0.ooooOoO0(byteArrayOf(), 125) + status)
    }
}
