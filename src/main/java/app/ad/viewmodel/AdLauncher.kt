/*
 * Launches an ad from a context and sends analytics events built from page info. showAd goes ahead
 * only for a FragmentActivity that is not destroyed or finishing and is RESUMED. Any other context
 * is logged and ignored, while a closing or non-resumed activity returns without logging. It
 * builds an AdRequest with visible set to false and hands it to the dialog launcher along with
 * AdStatusConsumer, which logs each reported AdStatus. trackEvent is separate from the ad path and
 * only fills a string map for AnalyticsDispatcher.
 */
package app.ad.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.loading.dialog.AdLauncher as AdLoader
import app.report.crash.LogUtil
import app.media.item.Callback
import app.page.model.PageInfo
import app.analytics.AnalyticsDispatcher
import app.common.codec.text.core.TextDecoder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

object AdLauncher {

    init {
        // The decoded value is discarded.
        TextDecoder.decode(byteArrayOf(), 169)
    }

    @JvmStatic
    fun showAd(context: Context) {
        // The checks that follow need an activity, so any other context is logged with its string
        // form and dropped.
        if (context !is FragmentActivity) {
            LogUtil.logWarning(
                StringDecoder.decode(byteArrayOf(), 175),
                StringDecoder.decode(byteArrayOf(), 132) + context + StringDecoder.decode(byteArrayOf(), 235)
            )
            return
        }

        val activity = context
        // A destroyed or finishing activity is skipped silently, unlike the non-activity case
        // above.
        if (!activity.isDestroyed && !activity.isFinishing) {
            val lifecycle = activity.lifecycle
            // Any state other than RESUMED, such as STARTED, returns with no log.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return
            }

            // Undo the chained XOR encoding of the bytes.
            val bytes = byteArrayOf()
            var index = 8
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (92 xor bytes[0].toInt()).toByte()
            val decodedText = String(bytes, Charsets.UTF_8)

            val request = AdActivity.AdRequest(decodedText)
            request.visible = false

            // AdStatusConsumer receives the status updates this launch reports.
            AdLoader.launchAdWithStatus(context, request, true, AdStatusConsumer)
        }
    }

    private object AdStatusConsumer : Callback<AdStatus> {
        override fun accept(status: AdStatus) {
            // The cast to a nullable type means a null status is appended as the text "null"
            // instead of failing.
            val adStatus = status as AdStatus?
            val tag = StringDecoder.decode(byteArrayOf(), 135)

            // Undo the chained XOR encoding of the bytes.
            val bytes = byteArrayOf()
            var index = 12
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (182 xor bytes[0].toInt()).toByte()

            LogUtil.logWarning(
                tag, StringBuilder()
                    .append(String(bytes, Charsets.UTF_8))
                    .append(TextDecoder.decode(byteArrayOf(), 251))
                    .append(adStatus)
                    .toString()
            )
        }
    }

    @JvmStatic
    fun trackEvent(params: PageInfo?, eventName: String) {
        val data = mutableMapOf<String, String?>()
        // With null params this key gets an empty string, but the next key gets null, because only
        // this entry has an elvis fallback.
        data[TextDecoder.decode(byteArrayOf(), 204)] = params?.subtitle ?: ""
        data[StringDecoder.decode(byteArrayOf(), 49)] = params?.tagline
        data[TextDecoder.decode(byteArrayOf(), 0)] = eventName
        // The map is passed exactly as built, and entries with null values are kept.
        AnalyticsDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 168), data)
    }

}
