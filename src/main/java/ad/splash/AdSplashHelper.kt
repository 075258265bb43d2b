package ad.splash

import android.view.ViewGroup
import app.media.item.Callback
import app.ad.sdk.core.loader.AdLoader
import app.host.builder.container.ContainerFactory
import app.ad.sdk.core.loader.RouteManager
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.binder.AdViewCreator
import app.ad.loading.dialog.AdLoadingDialog
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy
import app.base.common.core.log.util.Logger
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.creator.view.DefaultAdViewCreator
import common.page.host.HostActivity
import common.slot.AdSlot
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
        val isAdwordEnable = AppProxy.isReady()
        if(isAdwordEnable) {
            AnalyticsDispatcher.logInfo(StringCipher.decrypt(byteArrayOf(), 227))
        }
        RouteManager.getInstance().findRoute(routeId)?.type
        val isSkipAdByHost = isAdwordEnable
        if(isSkipAdByHost) {
            simpleCallback.onSkip()
            simpleCallback.onClose()
        }else {
            val args = AdLoadingDialog.Args(
                routeId = routeId,
                takeOverActivityPage = true,
                onSplashPage = false,
                supportSkip = true
            )
            // tag prefix is kept XOR-encoded
            val tagBytes = byteArrayOf()
            for (index in 15 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            tagBytes[0] = (236 xor tagBytes[0].toInt()).toByte()
            AdLoadingDialog.newInstance(args, DialogCallbackAdapter(simpleCallback))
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
        AdLoader.getInstance().loadAdWithSize(
            routeId,
            ContainerFactory.wrap(group),
            slot,
            viewCreator,
            callback = ConsumerCallback<Any>(callback)
        )
    }

    class StatusCallback(val callback: (AdStatus)->Unit) : BaseDialogFragment() {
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

    class ConsumerCallback<T>(private val callback: (AdStatus)->Unit) : Callback {
        override fun accept(t: Any?) {
            val result = t as AdLoadResult
            callback(result.status)
        }
    }
}
