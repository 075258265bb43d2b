/*
 * Shows ads for a route id in one of two ways: showAd opens a loading dialog on the given fragment
 * manager, and showInGroup loads the ad into a given ViewGroup. Either way, ad events come back to
 * the caller's lambda as AdStatus values. StatusCallback logs each listener event and maps it to
 * one status. ConsumerCallback forwards only the status of a load result.
 */
package ad.splash

import android.view.ViewGroup
import app.media.item.Callback
import app.ads.loader.AdLoader
import app.host.builder.container.ContainerFactory
import app.ads.loader.RouteBuilder as RouteManager
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.binder.AdViewCreator
import app.ad.loading.dialog.AdLoadingDialog
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy
import app.base.lib.common.util.log.Logger
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.creator.view.DefaultAdViewCreator
import androidx.fragment.app.FragmentManager as HostActivity
import androidx.lifecycle.LifecycleOwner as AdSlot
import app.ad.state.model.AdInfo
import common.util.StringDecoder

object AdSplashHelper {
    @JvmField
    var state: Int = 0

    fun showAd(
        routeId: String,
        activity: HostActivity,
        callback: (AdStatus)->Unit
    ) {
        val simpleCallback = StatusCallback(callback)
        // This one readiness check decides both whether the info event is logged and whether the
        // ad is skipped.
        val isAdwordEnable = AppProxy.isReady()
        if(isAdwordEnable) {
            AnalyticsDispatcher.logInfo(StringCipher.decrypt(byteArrayOf(), 227))
        }
        RouteManager.getInstance().findRoute(routeId)?.type
        val isSkipAdByHost = isAdwordEnable
        // On this branch no dialog opens, and the caller gets REWARD and then CLOSE at once, in
        // that order.
        if(isSkipAdByHost) {
            simpleCallback.onSkip()
            simpleCallback.onClose()
        }else {
            // The dialog is asked to preload, stay out of fullscreen and show a placeholder while
            // loading.
            val args = AdLoadingDialog.Args(
                adId = routeId,
                isPreload = true,
                isFullscreen = false,
                showPlaceholder = true
            )
            // tag prefix is kept XOR-encoded
            val tagBytes = ByteArray(16)
            // The loop runs from the end down so that each byte is XORed with its predecessor's
            // value before that value is itself changed; running upward would use already-updated
            // bytes.
            for (index in 15 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            // Byte 0 has no predecessor, so it is XORed with a fixed constant instead.
            tagBytes[0] = (236 xor tagBytes[0].toInt()).toByte()
            // The random suffix from 1 to 100 keeps repeated dialog tags from usually matching,
            // though two calls can still draw the same number.
            AdLoadingDialog.newInstance(args, EventDispatcher<Any>(simpleCallback))
                .show(activity, String(tagBytes, Charsets.UTF_8) + (1..100).random())
        }
    }

    /**
     *
     *在指定位置显示广告
     */
    fun showInGroup(
        routeId: String,
        group: ViewGroup,
        slot: AdSlot,
        viewCreator: AdViewCreator = DefaultAdViewCreator(),
        callback: (AdStatus)->Unit
    ) {
        // The group is wrapped as a container, and the load result reaches the caller only as its
        // status, through ConsumerCallback.
        AdLoader.getInstance().loadAdWithSize(
            routeId,
            ContainerFactory.wrap(group),
            slot,
            viewCreator,
            callback = ConsumerCallback<Any>(callback)
        )
    }

    /**
     * Every override logs under the same tag and then passes exactly one status. Note that onSkip
     * reports REWARD and onExpose reports LOAD_END.
     */
    class StatusCallback(val callback: (AdStatus)->Unit) : AdListenerAdapter() {
        override fun onShow() {
            val log = Logger.tag(StringCipher.decrypt(byteArrayOf(), 131))
            log.d(StringCipher.decrypt(byteArrayOf(), 166))
            callback(AdStatus.NORMAL)
        }

        override fun onSkip() {
            val log = Logger.tag(StringCipher.decrypt(byteArrayOf(), 131))
            log.d(StringCipher.decrypt(byteArrayOf(), 92))
            callback(AdStatus.REWARD)
        }

        override fun onClick() {
            val log = Logger.tag(StringCipher.decrypt(byteArrayOf(), 131))
            log.d(StringDecoder.decode(byteArrayOf(), 151))
            callback(AdStatus.CLICK)
        }

        override fun onClose() {
            val log = Logger.tag(StringCipher.decrypt(byteArrayOf(), 131))
            log.d(StringDecoder.decode(byteArrayOf(), 142))
            callback(AdStatus.CLOSE)
        }

        /**
         * The error message goes only into the log; the callback receives just ERROR.
         */
        override fun onError(msg: String) {
            val log = Logger.tag(StringCipher.decrypt(byteArrayOf(), 131))
            log.d(StringCipher.decrypt(byteArrayOf(), 67) + msg)
            callback(AdStatus.ERROR)
        }

        override fun onLoadSuccess() {
            val log = Logger.tag(StringCipher.decrypt(byteArrayOf(), 131))
            log.d(StringDecoder.decode(byteArrayOf(), 1))
            callback(AdStatus.LOAD_SUCCESS)
        }

        override fun onExpose() {
            val log = Logger.tag(StringCipher.decrypt(byteArrayOf(), 131))
            log.d(StringCipher.decrypt(byteArrayOf(), 111))
            callback(AdStatus.LOAD_END)
        }
    }

    /**
     * Everything in the load result except its status is dropped before the caller's lambda runs.
     */
    class ConsumerCallback<T>(private val callback: (AdStatus)->Unit) : Callback<AdLoadResult<AdInfo>> {
        override fun accept(t: AdLoadResult<AdInfo>) {
            val result = t
            callback(result.status)
        }
    }
}
