package step.runner

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import core.report.event.track.AdEventLog
import kotlin.Result
import kotlin.coroutines.Continuation
import app.media.item.oOOoo0Oo

class AdStatusConsumer(private val cont: Continuation<Boolean>) : oOOoo0Oo<AdStatus> {
    override fun accept(status: AdStatus?) {
        status?.let {
            when (it.ordinal) {
                3 -> {
                    // decode the byte string in place
                    val bytes = byteArrayOf()
                    var i = 15
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 18).toByte()
                    AdEventLog.record(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    // decode the byte string in place
                    val bytes = byteArrayOf()
                    var i = 16
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 234).toByte()
                    AdEventLog.record(String(bytes, Charsets.UTF_8))
                }
                6, 7 -> {
                    cont.resumeWith(Result.success(true))
                }
                else -> {
                    //donothing
                }
            }
        }
    }
}
