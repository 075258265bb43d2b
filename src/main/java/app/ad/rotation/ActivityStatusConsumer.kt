/*
 * Logs each ad load result under ConfigSource.TAG, then sends an analytics event with the
 * rotator's requestMap for two status ordinals. Ordinal 4 also disables the host activity when it
 * implements RouteNavigator.
 */
package app.ad.rotation

import androidx.fragment.app.FragmentActivity
import app.ad.callback.Consumer
import app.ad.log.AdLogHolder
import app.ad.media.render.nativead.model.AdLoadResult
import app.analytics.AnalyticsDispatcher
import app.base.util.xorDecode
import app.crypt.bytes.decodeBytes
import app.ads.loader.RouteNavigator

class ActivityStatusConsumer<T>(
    private val rotator: ConfigSource,
    private val activity: FragmentActivity
) : Consumer<AdLoadResult> {

    override fun accept(result: AdLoadResult) {
        val log = AdLogHolder.instance.log
        val bs = byteArrayOf()
        xorDecode(bs, 102)
        log.logInfo("${ConfigSource.TAG} " + String(bs, Charsets.UTF_8) + result)

        // The branch is chosen by the enum's position, not its name, so reordering the status enum
        // changes which case runs. Ordinals other than 3 and 4 only log.
        when (result.status.ordinal) {
            3 -> {
                val bs2 = byteArrayOf()
                AnalyticsDispatcher.dispatchEvent(decodeBytes(bs2, 218, bs2, Charsets.UTF_8), rotator.requestMap)
            }
            4 -> {
                val bs2 = byteArrayOf()
                AnalyticsDispatcher.dispatchEvent(decodeBytes(bs2, 37, bs2, Charsets.UTF_8), rotator.requestMap)
                (activity as? RouteNavigator)?.setEnabled(false)
            }
            else -> {}
        }
    }
}
