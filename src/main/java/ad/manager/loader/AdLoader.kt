/*
 * Runs ad loads for one placement one at a time. Each request is taken from pendingQueue or, when
 * the caller passes true, built from the current RouteBuilder container. It is then either served
 * from AdCache or sent to ADManager. The loading flag allows only one native load to run at once.
 * While it is set, AdPlacementLoader requests wait in pendingQueue and other requests fail at
 * once. A LoadListener is registered in AdRegistry under the strategy name. It relays each status
 * to the request, and on LOAD_END it clears the flag, unregisters itself and calls loadAd so the
 * next waiting request runs.
 */
package ad.manager.loader

import android.text.TextUtils
import android.util.Log
import app.ad.common.base.sdk.AdLogger
import app.ads.loader.RouteBuilder
import app.ad.state.model.AdInfo
import app.ads.config.runtime.preload.cache.AdCache
import app.ad.core.manager.loader.cache.AdLoadTask
import ad.view.callback.AdEventListener
import ad.view.callback.AdPlacementLoader
import ad.timeout.PreloadAd
import app.ad.reward.queue.EventQueue
import app.util.builder.strings.StringOutline
import app.util.text.codec.strings.StringDecoder
import app.mediation.api.types.AdLoadError
import app.vendor.ad.bridge.AdRegistry
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import guard.strings.StringCipher
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 单个广告位的加载单元, 负责加载请求的排队、缓存复用与结果通知。
 *
 * @param placement2 广告位名称
 */
class AdLoader(val placement2: String) {

    /** 等待队列，当加载请求到达但已有请求在进行中时，请求将排队等待 */
    val pendingQueue = EventQueue<AdEventListener>()

    /** 是否有请求正在加载中 */
    var loading = AtomicBoolean(false)

    val logTag2 = StringDecoder.decode(byteArrayOf(), 106) + placement2 + "]"


    /**
     * 触发广告加载
     * - 如果已有请求在进行中，预加载请求会被排队等待，其他请求直接失败
     * - 预加载请求如果有缓存数据，则直接使用缓存，不重复请求
     * - 否则登记监听器并通过 [ADManager] 发起加载
     */
    fun loadAd(failed: Boolean) {
        AdLogger.i(logTag2, StringDecoder.decode(byteArrayOf(), 86) + failed + "[" + placement2 + "]")
        // loadAd only logs and delegates. Each re-entry, from the cache path or from LoadListener,
        // goes through tryLoad with its own flag value.
        tryLoad(failed)
    }

    fun tryLoad(failed: Boolean) {
        AdLogger.i(
            logTag2,
            StringCipher.decode(byteArrayOf(), 47) + failed + StringDecoder.decode(byteArrayOf(), 243) +
                    pendingQueue.queue.size + StringDecoder.decode(byteArrayOf(), 7) + placement2 + "]"
        )
        // 先检查队列中是否有等待的请求
        var listenerItem: AdEventListener? = pendingQueue.queue.poll()

        // Queued requests always come first. The container is consulted only when the queue is
        // empty, and loadFromContainer returns null unless failed is true. So loadAd(false) with
        // an empty queue stops at the null check below.
        if (listenerItem == null) {
            loadFromContainer(failed)?.let {
                listenerItem = it
            }
        }

        val adInfo = listenerItem
        if (adInfo == null) {
            AdLogger.i(logTag2, StringCipher.decode(byteArrayOf(), 174))
            return
        }

        val flag1 = adInfo is AdPlacementLoader
        var needReload = false
        if (!flag1) {
            AdLogger.i(logTag2, StringDecoder.decode(byteArrayOf(), 69))
            needReload = true
        } else {
            // On a cache hit the cached controller is handed to the request, reported as
            // LOAD_SUCCESS then LOAD_END, and loadAd(true) runs at once so the next request
            // proceeds. needReload stays false, so no native load follows for this request.
            val adController = AdCache.getInstance().getCached((adInfo as AdPlacementLoader).placement)
            if (adController != null) {
                AdLogger.i(logTag2, StringDecoder.decode(byteArrayOf(), 92) + adController.ecpm)
                adInfo.setAdController(adController)
                adInfo.onAdFailed(AdStatus.LOAD_SUCCESS)
                adInfo.onAdFailed(AdStatus.LOAD_END)
                loadAd(flag1)
            } else {
                AdLogger.i(logTag2, StringDecoder.decode(byteArrayOf(), 175))
                needReload = true
            }
        }

        AdLogger.i(
            logTag2,
            StringDecoder.decode(byteArrayOf(), 157) + needReload + StringDecoder.decode(byteArrayOf(), 228) + loading.get()
        )
        if (needReload) {
            // While a load is in progress, only AdPlacementLoader requests are put back in the
            // queue. For example, an AdLoadTask arriving during a load is told ERROR instead of
            // waiting.
            if (loading.get()) {
                AdLogger.i(logTag2, StringDecoder.decode(byteArrayOf(), 135))
                if (flag1) {
                    pendingQueue.queue.add(adInfo)
                } else {
                    adInfo.onAdFailed(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 101))
                }
                return
            }

            val adData = adInfo.getAdData()
            AdLogger.i(logTag2, StringDecoder.decode(byteArrayOf(), 141) + adData)

            // 跟随加载的任务：当前容器包含该广告且被缓存拦截时，不再发起请求
            if (adInfo is AdLoadTask) {
                val builder = RouteBuilder.getInstance()
                val currentContainer = builder.currentContainer()
                if (currentContainer != null && currentContainer.hasType(adData)) {
                    val ad = AdCache.getInstance().isBlocked(adData)
                    // A blocked follow-along task reports LOAD_FAILED and LOAD_END and moves to
                    // the next request with false. The loading flag is not touched, so no load is
                    // considered running.
                    if (ad) {
                        AdLogger.i(logTag2, StringCipher.decode(byteArrayOf(), 116))
                        adInfo.onAdFailed(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 200))
                        adInfo.onAdFailed(AdStatus.LOAD_END)
                        loadAd(false)
                        return
                    }
                }
            }

            // The flag is set before the native call and is cleared only by LoadListener when it
            // sees LOAD_END.
            loading.set(true)
            val adType = adInfo.getAdType()
            val adCount = adInfo.getAdCount()
            val builder = StringBuilder()
            StringOutline.appendDecoded(byteArrayOf(), 25, builder, adType)
            AdLogger.i(logTag2, builder.append(StringCipher.decode(byteArrayOf(), 194)).append(adCount).toString())
            // When both type and count are zero or below, the one-argument loadAD overload is
            // used. Otherwise both values are passed; for example, type 1 with count 0 goes to the
            // three-argument call.
            if (adType <= 0 && adCount <= 0) {
                val registry = AdRegistry.getInstance()
                val name = adData.name
                val listener: PreloadAd = LoadListener(adInfo)
                val strategyName = ADNative.getStrategyName(name)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val error: AdLoadError
                // The listener is put in AdRegistry under the strategy name before loadAD, so
                // callbacks for that name can reach it. An empty strategy name skips the native
                // call and produces error -1.
                if (!TextUtils.isEmpty(strategyName)) {
                    registry.listeners.put(strategyName, listener)
                    val loadAD = ADManager.getInstance().loadAD(name)
                    Log.i("ad-manager", " loadAD --   sessionId = $loadAD")
                    // A non-negative return is logged as the session id, and the result arrives
                    // later through the listener. Codes -1 to -5 map to fixed messages; any other
                    // negative code keeps its number with an empty message.
                    if (loadAD >= 0) {
                        listener.logElapsedTime()
                        return
                    }
                    error = when (loadAD) {
                        -1 -> AdLoadError("-1", "no this position", "", "")
                        -2 -> AdLoadError("-2", "ad is loading", "", "")
                        -3 -> AdLoadError("-3", "max limit", "", "")
                        -4 -> AdLoadError("-4", "can load sid is null", "", "")
                        -5 -> AdLoadError("-5", "load placement is error", "", "")
                        else -> AdLoadError("$loadAD", "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a " + error.describe())
                } else {
                    error = AdLoadError("-1", "no this position", "", "")
                }
                // When the load could not start, the error is recorded and onLoadComplete is
                // called on the listener directly.
                listener.logDetail(error)
                listener.onLoadComplete()
            } else {
                // Same steps as the branch above, except that loadAD receives the type and count
                // from the request.
                val registry = AdRegistry.getInstance()
                val name = adData.name
                val listener: PreloadAd = LoadListener(adInfo)
                val strategyName = ADNative.getStrategyName(name)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val error: AdLoadError
                if (!TextUtils.isEmpty(strategyName)) {
                    registry.listeners.put(strategyName, listener)
                    val loadAD = ADManager.getInstance().loadAD(name, adType, adCount)
                    Log.i("ad-manager", " loadAD --   sessionId = $loadAD")
                    if (loadAD >= 0) {
                        listener.logElapsedTime()
                        return
                    }
                    error = when (loadAD) {
                        -1 -> AdLoadError("-1", "no this position", "", "")
                        -2 -> AdLoadError("-2", "ad is loading", "", "")
                        -3 -> AdLoadError("-3", "max limit", "", "")
                        -4 -> AdLoadError("-4", "can load sid is null", "", "")
                        -5 -> AdLoadError("-5", "load placement is error", "", "")
                        else -> AdLoadError("$loadAD", "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a " + error.describe())
                } else {
                    error = AdLoadError("-1", "no this position", "", "")
                }
                listener.logDetail(error)
                listener.onLoadComplete()
            }
        }
    }

    /**
     * 从当前广告容器中查找该广告位的跟随广告, 满足配置时生成加载任务
     */
    private fun loadFromContainer(failed: Boolean): AdLoadTask? {
        // Only a caller passing true may create a follow-along task; every other call returns null
        // at once.
        if (!failed) return null

        val cache = AdCache.getInstance()
        val placement = placement2
        val builder = RouteBuilder.getInstance()
        val adContainer = builder.currentContainer()

        // 当前没有广告容器
        if (adContainer == null) {
            AdLogger.i(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 29))
            return null
        }

        val type = 2
        val findItem = adContainer.findItem(placement, type)

        findItem?.let {
            // 未开启保持时不执行跟随加载
            val showAd = builder.isKeepAlive
            // Three checks run in order. Keep-alive must be on, and the item must not be blocked
            // in AdCache. Then its name, type or label must appear in the builder's tags, paths or
            // prefixes. A failed check ends in null, including the no-match case, which falls
            // through to the final return.
            if (!showAd) {
                AdLogger.i(StringDecoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 83) + it.label)
                return null
            }

            if (cache.isBlocked(it)) {
                AdLogger.i(StringDecoder.decode(byteArrayOf(), 243), StringDecoder.decode(byteArrayOf(), 8) + it.label)
                return null
            }

            // 配置过滤
            val match = (builder.tags.contains(it.name)
                    || builder.paths.contains(it.type)
                    || builder.prefixes.contains(it.label))

            if (match) {
                // The task wraps a fresh AdInfo built from the item's name, together with the item
                // itself.
                return AdLoadTask(AdInfo(it.name), it, null)
            } else {
                AdLogger.i(StringDecoder.decode(byteArrayOf(), 24), StringCipher.decode(byteArrayOf(), 199) + placement)
            }
        } ?: let {
            AdLogger.i(StringCipher.decode(byteArrayOf(), 242), StringCipher.decode(byteArrayOf(), 152) + placement)
            return null
        }
        return null
    }

    /**
     * 内部加载监听器，包装原始 [AdEventListener] 以处理加载完成后的后续逻辑
     */
    inner class LoadListener(val adItem: AdEventListener) : PreloadAd(adItem.getAdData()) {
        /**
         * Every status goes first to the base class and then to the wrapped request through
         * onAdFailed, whatever the status is. Being an inner class, the listener can reach this
         * loader's loading flag and loadAd.
         */
        override fun onStatusChanged(status: AdStatus, running: String) {
            super.onStatusChanged(status, running)
            adItem.onAdFailed(status, running)
            when (status) {
                AdStatus.LOAD_SUCCESS -> {
                    // After a follow-along task succeeds, the next request is taken with false, so
                    // no new container task is built from this point.
                    if (adItem is AdLoadTask) {
                        loadAd(false)
                    }
                }
                AdStatus.LOAD_END -> {
                    // The flag is cleared before the loadAd call below, so that call is able to
                    // start a new native load.
                    loading.set(false)
                    // 加载结束后注销该广告位的监听器
                    val registry = AdRegistry.getInstance()
                    val name = adItem.getAdData().name
                    val strategyName = ADNative.getStrategyName(name)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // The listener is removed by storing null under the same strategy name it
                        // was registered with.
                        registry.listeners.put(strategyName, null)
                    }
                    // The next round passes true only when shown.get() is true and the finished
                    // request was an AdPlacementLoader. Only then may a follow-along task be built
                    // from the container; otherwise just queued requests are served.
                    var failed = false
                    if (shown.get() && adItem is AdPlacementLoader) {
                        failed = true
                    }
                    loadAd(failed)
                }
                else -> {
                }
            }
        }
    }
}
