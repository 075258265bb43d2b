/*
 * Holds the state for an ad prompt screen built from an AdConfig. Helpers check which request
 * fields are set, turn the request into parameter maps, and report whether a route can be
 * navigated to. The request members can be read only after setup assigns request. pollUntilReady
 * waits on flagData, so some other caller must post a value there for it to return true. dismiss
 * marks the prompt finished and closes the activity.
 */
package app.ad.rotation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.config.AdConfig
import app.ads.loader.AdLoader
import app.ads.loader.RouteBuilder
import app.base.ui.BaseViewModel
import app.cache.mmkv.EventReporter
import app.events.dispatch.ConfigKeys
import app.media.item.KeyedValue
import common.state.MutableValue
import app.text.StringDecoder
import app.ui.menu.BaseMenuProvider
import app.util.StringCodec
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

class PromptViewModel : BaseViewModel() {

    /**
     * Must be assigned before hasText, hasBody, requestMap, showPrompt or createParams run.
     */
    lateinit var request: AdConfig
    lateinit var dialogHost: BaseMenuProvider
    val itemsData = MutableValue<List<Any>>()
    val countData = MutableValue<Int>()
    /**
     * pollUntilReady treats any non-null value here as ready, whatever the Boolean inside it is.
     */
    val flagData = MutableValue<KeyedValue<Boolean>?>()

    /**
     * Set by dismiss; compareAndSet leaves it true on repeated calls.
     */
    val finished = AtomicBoolean()

    fun hasText(): Boolean {

        return !request.adUnit.isNullOrEmpty()
    }

    /**
     * Rebuilt from request on every read, so it follows later changes to request.
     */
    val requestMap: Map<String, String>
        get() = request.toParamMap()

    fun hasBody(): Boolean {

        return !request.appId.isNullOrEmpty()
    }

    /** 上报展示结果, 返回能否跳转 */
    fun showPrompt(activity: FragmentActivity, path: String): Boolean {
        // The same result is both reported and returned, so the logged outcome matches what the
        // caller does next.
        val result = AdLoader.getInstance().canNavigate(path)
        // The last argument records whether the activity was RESUMED at report time.
        EventReporter.report(
            request.scene,
            StringCodec.decode(
                if (result) byteArrayOf(103, 79, 87, 87, 10) else byteArrayOf(111, 77, 56, 61, 10),
                if (result) 249 else 206
            ),
            path,
            RouteBuilder.getInstance().findRoute(path)?.type ?: StringDecoder.decode(byteArrayOf(), 153),
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) StringDecoder.decode(byteArrayOf(), 79)
            else StringDecoder.decode(byteArrayOf(), 136)
        )

        return result
    }

    /** 关闭 */
    fun dismiss(activity: FragmentActivity) {
        finished.compareAndSet(false, true)
        activity.finish()
    }

    /** 获取参数表 */
    fun createParams(path: String): Map<String, String> {
        // A mutable copy keeps the path entry out of the request-backed map; a path overwrites any
        // existing value under that key.
        val map = request.toParamMap().toMutableMap()
        map[StringDecoder.decode(byteArrayOf(), 38)] = path
        return map
    }

    /** 等待结果 */
    suspend fun pollUntilReady(timeout: Long): Boolean {
        // 解码日志文本
        val bytes = byteArrayOf()
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (192 xor bytes[0].toInt()).toByte()
        ConfigKeys.secondaryKeyEntry.log("$logPrefix ${String(bytes, Charsets.UTF_8)}$timeout")
        // flagData is checked every 100 ms, and a timeout gives null, which becomes false; with
        // timeout 250 the checks fall near 0, 100 and 200 ms before false is returned.
        val result = withTimeoutOrNull(timeout) {
            while (true) {
                val count = flagData.value
                if (count != null) {
                    return@withTimeoutOrNull true
                }
                delay(100L)
            }
            // The loop leaves only through the labelled return, so this value is never produced.
            @Suppress("UNREACHABLE_CODE")
            false
        } ?: false
        return result
    }

    companion object Companion {
        /**
         * Computed once in the companion's init and placed before the poll log text.
         */
        val logPrefix: String

        init {
            // 解码日志前缀
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (199 xor bytes[0].toInt()).toByte()
            logPrefix = String(bytes, Charsets.UTF_8)
        }
    }
}
