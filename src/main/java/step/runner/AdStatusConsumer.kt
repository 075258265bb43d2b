/*
 * Turns ad status callbacks into the resumption of a suspended coroutine. Load and show successes
 * only write a log line through AdEventLog. ERROR or CLOSE resume the stored Continuation with
 * true. Any other status, or null, is ignored.
 */
package step.runner

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.analytics.AnalyticsDispatcher as AdEventLog
import kotlin.Result
import kotlin.coroutines.Continuation
import app.media.item.Callback as oOOoo0Oo

/**
 * A Continuation may be resumed only once, so the caller must deliver at most one ERROR or CLOSE
 * to each instance.
 */
class AdStatusConsumer(private val cont: Continuation<Boolean>) : oOOoo0Oo<AdStatus?> {
    override fun accept(status: AdStatus?) {
        status?.let {
            when (it) {
                AdStatus.LOAD_SUCCESS -> {
                    // decode the byte string in place
                    val bytes = byteArrayOf()
                    var i = 15
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 18).toByte()
                    AdEventLog.logInfo(String(bytes, Charsets.UTF_8))
                }
                AdStatus.SHOW_SUCCESS -> {
                    // decode the byte string in place
                    val bytes = byteArrayOf()
                    var i = 16
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 234).toByte()
                    AdEventLog.logInfo(String(bytes, Charsets.UTF_8))
                }
                // An error and a close are both treated as completion, so the waiting caller gets
                // true either way and cannot tell them apart.
                AdStatus.ERROR, AdStatus.CLOSE -> {
                    cont.resumeWith(Result.success(true))
                }
                else -> {
                    //donothing
                }
            }
        }
    }
}
