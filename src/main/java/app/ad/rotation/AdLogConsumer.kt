/*
 * Handles one ad load result: it logs the result with the tag, dispatches one analytics event for
 * each recognised status, and then passes the status on to the wrapped callback. For SUCCESS,
 * LOADED and REFUSE the event parameters come from the view model's requestMap. For OFF they are
 * built from the result's message. Any other status dispatches nothing but is still passed on.
 */
package app.ad.rotation

import app.ad.media.render.nativead.model.AdLoadResult
import app.analytics.AnalyticsDispatcher
import app.events.dispatch.ConfigKeys
import app.media.item.Callback
import app.security.text.TextDecoder
import app.support.codec.ByteDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import strings.codec.StringDecoder

class AdLogConsumer<T>(
    private val messages: PromptViewModel,
    private val tag: String,
    private val callback: Callback<Any?>
) : Callback<Any?> {
    override fun accept(t: Any?) {
        // The cast throws ClassCastException if the argument is not an AdLoadResult, so nothing is
        // logged or passed on in that case.
        val ad = t as AdLoadResult<*>

        val logBytes = byteArrayOf()
        ByteDecoder.decodeInPlace(logBytes, 181)
        val charset = Charsets.UTF_8
        ConfigKeys.secondaryKeyEntry.logInfo("${PromptViewModel.logPrefix} ${String(logBytes, charset)}$tag${StringDecoder.decode(byteArrayOf(), 199)}$ad")

        when (ad.status) {
            AdStatus.SUCCESS -> {
                val eventBytes = byteArrayOf()
                AnalyticsDispatcher.dispatchEvent(TextDecoder.decode(eventBytes, 77, eventBytes, charset), messages.requestMap)
            }
            AdStatus.LOADED -> {
                val eventBytes = byteArrayOf()
                AnalyticsDispatcher.dispatchEvent(TextDecoder.decode(eventBytes, 8, eventBytes, charset), messages.requestMap)
            }
            AdStatus.REFUSE -> {
                val eventBytes = byteArrayOf()
                AnalyticsDispatcher.dispatchEvent(TextDecoder.decode(eventBytes, 237, eventBytes, charset), messages.requestMap)
            }
            AdStatus.OFF -> {
                val eventBytes = byteArrayOf()
                // OFF is the only branch that reads the result's message, turning it into
                // parameters through createParams.
                AnalyticsDispatcher.dispatchEvent(TextDecoder.decode(eventBytes, 225, eventBytes, charset), messages.createParams(ad.message))
            }
            else -> {}
        }

        // Only the status goes downstream, not the whole result, and it is sent after any
        // dispatch.
        callback.accept(ad.status)
    }
}
