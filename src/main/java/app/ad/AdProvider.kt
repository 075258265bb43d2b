/*
 * Lets ads be checked, queued for loading and shown through the current container from
 * RouteBuilder. Each of the first three methods fetches that container and looks the id up with
 * findItem(id, 0). If either step finds nothing, the method logs through AdConfig.error and, when
 * a callback is given, reports AdStatus.ERROR to it before returning false or null. canNavigate
 * asks AdCache whether the item is cached, registerGuard queues an AdLoadTask on AdQueueManager,
 * and attachContainer binds an AdSession to the host.
 */
package app.ad

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import app.media.item.Callback as AppState
import app.ads.loader.AdConfig
import app.ads.loader.RouteBuilder
import app.ads.loader.RouteNavigator
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import ui.host.ActivityHost
import ui.host.LoadListener
import app.ads.config.runtime.preload.cache.AdCache
import app.ad.core.manager.loader.cache.AdLoadTask
import ad.manager.loader.AdQueueManager
import app.analytics.DebugFlags
import app.strings.builder.core.StringBuilders
import app.strings.cipher.core.impl.StringCipher
import util.text.StringDecoder

class AdProvider : RouteNavigator {
    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringCipher.decode(byteArrayOf(), 114)
        }
    }

    /**
     * Returns true only when a container exists, the id resolves to an item, and AdCache reports
     * that item cached; it starts no load and has no callback to report to.
     */
    override fun canNavigate(id: String): Boolean {
        val container = RouteBuilder.getInstance().currentContainer()
            ?: return run {
                AdConfig.error(StringDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 9))
                false
            }

        val item = container.findItem(id, 0)
            ?: return run {
                AdConfig.error(StringCipher.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 6))
                false
            }
        return AdCache.getInstance().isCached(item)

    }

    /**
     * True means the load was queued and its outcome arrives later through callback; on either
     * failure path callback gets ERROR before false is returned.
     */
    override fun registerGuard(id: String, callback: AppState<AdLoadResult<AdInfo>>): Boolean {
        val ad = AdInfo(id = id)
        val container = RouteBuilder.getInstance().currentContainer()
        if (container == null) {
            AdConfig.error(StringDecoder.decode(byteArrayOf(), 90), StringCipher.decode(byteArrayOf(), 98))
            callback.accept(AdLoadResult(ad, AdStatus.ERROR, StringCipher.decode(byteArrayOf(), 73)))
            return false
        }
        val item = container.findItem(id, 0)
        if (item == null) {
            val logBuilder = StringBuilder()
            StringBuilders.appendPrefixAndValue(byteArrayOf(), 60, logBuilder, id)
            AdConfig.error(StringDecoder.decode(byteArrayOf(), 214), StringBuilders.appendSuffixAndBuild(byteArrayOf(), 107, logBuilder))
            val messageBuilder = StringBuilder()
            StringBuilders.appendPrefixWithValue(byteArrayOf(), 161, messageBuilder, id)
            callback.accept(AdLoadResult(ad, AdStatus.ERROR, StringBuilders.finishWithSuffix(byteArrayOf(), 222, messageBuilder)))
            return false
        }
        // Every status the task reports is wrapped around the same AdInfo made above;
        // startTimer(60_000) is called before the task is enqueued.
        val task = AdLoadTask(ad, item) { status, message -> callback.accept(AdLoadResult(ad, status, message)) }.apply {
            startTimer(1 * 60_000L)
        }
        AdQueueManager.instance.enqueue(task)
        return true

    }

    override fun attachContainer(
        ad: AdInfo,
        container: ActivityHost,
        callback: AppState<AdLoadResult<AdInfo>>
    ): LoadListener? {
        val navigator = RouteBuilder.getInstance().currentContainer()
        if (navigator == null) {
            AdConfig.error(StringDecoder.decode(byteArrayOf(), 165), StringCipher.decode(byteArrayOf(), 59))
            callback.accept(AdLoadResult(ad, AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 17)))
            return null
        }
        val item = navigator.findItem(ad.id, 0)
        if (item == null) {
            val logBuilder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 113)).append(ad.id)
            AdConfig.error(StringCipher.decode(byteArrayOf(), 54), StringBuilders.finishWithSuffix(byteArrayOf(), 25, logBuilder))
            val messageBuilder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 179)).append(ad.id)
            callback.accept(AdLoadResult(ad, AdStatus.ERROR, StringBuilders.appendSuffixAndBuild(byteArrayOf(), 164, messageBuilder)))
            return null
        }
        // Only a timestamp of zero or less is replaced, by the per-type value in
        // RouteBuilder.durations or 5_000 when item.type has no entry; for example, timestamp 0
        // with an unmapped type becomes 5_000, while a positive value is kept.
        if (ad.timestamp <= 0L) {
            val time = RouteBuilder.getInstance().durations[item.type] ?: 5_000L
            ad.timestamp = time
        }
        // The session is attached to the host with ad.linked and ad.parent, then returned as the
        // LoadListener.
        val session = AdSession(ad, item, callback)
        session.attach(container, ad.linked, ad.parent)
        return session

    }

    /**
     * Returns false and ignores isDebug unless DebugFlags.debuggable is set; otherwise maps true
     * to 1 and false to 0, sends that value to both ADNative and Utils, and returns true.
     */
    override fun handleBack(isDebug: Boolean): Boolean {
        if (DebugFlags.debuggable) {
            val ifIsDebug = if (isDebug) 1 else 0
            ADNative.setDebug(ifIsDebug)
            Utils.setDB(ifIsDebug)
            return true
        }
        return false
    }
}
