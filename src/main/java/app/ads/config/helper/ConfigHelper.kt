/*
 * Turns ad configuration and device state into ad position lists and segment configs, and starts a
 * one-time ad collection. initAds checks the top of the route stack and whether the app is in the
 * foreground. When both checks pass, it sets the shared started flag and, after a five-second
 * delay on the main thread, queues load tasks for every uncached key in the current container.
 */
package app.ads.config.helper

import app.ads.loader.RouteBuilder
import app.ads.common.sdk.core.model.SegmentConfig
import app.ad.state.model.AdItemList
import app.ad.state.model.AdInfo
import app.ad.state.model.AdKey
import app.ads.common.sdk.log.error
import app.ads.common.sdk.log.info
import app.ad.ForegroundTracker
import app.ads.config.runtime.preload.cache.AdCache
import app.ad.core.manager.loader.cache.AdLoadTask
import ad.manager.loader.AdQueueManager
import ad.view.callback.AdEventListener
import app.storage.kv.store.device.DeviceState
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oo00oooO.oOOO0OO0.ooOOooO0

object ConfigHelper {

    /** 防止重复启动广告收集 */
    @JvmField
    var started = AtomicBoolean(false)

    init {
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 5)
    }

    /**
     * Throws NullPointerException when the config is null or its position list is null or empty.
     * Otherwise it parses the list on the IO dispatcher so the calling thread is not blocked.
     */
    suspend fun requestPositions(config: ADConfig?): AdItemList {

        if (config == null) {
            throw NullPointerException(ooOOooO0.ooooOoO0(byteArrayOf(), 11))
        }
        val positions = config.ooO00oO_3
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(ooOOooO0.ooooOoO0(byteArrayOf(), 240))
        }

        return withContext(Dispatchers.IO) { parseAdPositions(positions) }
    }

    suspend fun requestSegment(segment: DeviceState?): SegmentConfig {
        if (segment == null) {
            throw NullPointerException(ooOOooO0.ooooOoO0(byteArrayOf(), 212))
        }

        // A missing value falls back to the empty default, so a SegmentConfig is always returned
        // once the device state is non-null.
        val config = segment.getString(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 15), "")
        info(
            ooOOooO0.ooooOoO0(byteArrayOf(), 126),
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 18) + config
        )
        return SegmentConfig(config)
    }

    fun initAds(): Job? {

        if (started.get()) return null

        val keyedValues = RouteBuilder.getInstance().routeStack.peek()

        // Collection only continues when a route is on the stack and it reports isNone. A null top
        // or a false isNone falls through to the error log below.
        if (keyedValues != null && keyedValues.isNone) {

            val foreground = ForegroundTracker.instance.foreground.get()
            if (!foreground) {
                val builder = StringBuilder()
                    .append(ooOOooO0.ooooOoO0(byteArrayOf(), 48)).append(foreground)
                error(
                    ooOOooO0.ooooOoO0(byteArrayOf(), 72),
                    oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0OOooO(byteArrayOf(), 118, builder)
                )
                // Returns before started is set, so a later call made in the foreground can still
                // start collection.
                return null
            }

            // After this, every call to initAds returns null at the first check.
            started.set(true)

            val collectTask: suspend () -> Unit? = {

                //延迟5秒收集
                delay(5000L)

                val adCache = AdCache.obtain()

                val adItems: ArrayList<AdEventListener>?
                if (!RouteBuilder.getInstance().isKeepAlive) {
                    info(
                        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 206),
                        ooOOooO0.ooooOoO0(byteArrayOf(), 4)
                    )
                    adItems = null
                } else {
                    val sceneConfig = RouteBuilder.getInstance().currentContainer()
                    if (sceneConfig == null) {
                        info(
                            ooOOooO0.ooooOoO0(byteArrayOf(), 90),
                            ooOOooO0.ooooOoO0(byteArrayOf(), 6)
                        )
                        adItems = null
                    } else {
                        // The set merges the keys for values 0, 1 and 2, dropping duplicates and
                        // keeping first-seen order. For example, a key returned for both 0 and 2
                        // produces only one task.
                        val keySet = LinkedHashSet<AdKey>()
                        adCache.getKeys(sceneConfig, 0)?.let { keySet.addAll(it) }
                        adCache.getKeys(sceneConfig, 1)?.let { keySet.addAll(it) }
                        adCache.getKeys(sceneConfig, 2)?.let { keySet.addAll(it) }
                        if (keySet.isNotEmpty()) {
                            adItems = ArrayList()
                            for (key in keySet) {
                                // Cached keys are skipped. If every key is cached, the list is
                                // empty rather than null, and the log shows a size of 0 instead of
                                // null.
                                if (!adCache.isCached(key)) {
                                    adItems.add(AdLoadTask(AdInfo(key.name), key, null))
                                }
                            }
                        } else {
                            adItems = null
                        }
                    }
                }
                info(
                    ooOOooO0.ooooOoO0(byteArrayOf(), 50),
                    ooOOooO0.ooooOoO0(byteArrayOf(), 69) + adItems?.size + ']'
                )
                adItems?.forEach {
                    AdQueueManager.instance.enqueue(it)
                }
            }

            // Launched in GlobalScope, so the job is not tied to any lifecycle. The returned Job
            // is the only handle for cancelling or joining it.
            return GlobalScope.launch(Dispatchers.Main) { collectTask() }
        }

        val builder = StringBuilder()
            .append(ooOOooO0.ooooOoO0(byteArrayOf(), 140))
            .append(keyedValues?.isNone)
        error(
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 57),
            oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0O00Oo(byteArrayOf(), 71, builder)
        )
        // A null result here, as with the earlier returns, means no collection was scheduled.
        return null
    }
}
