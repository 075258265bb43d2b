/*
 * Holds an ad configuration that must be assigned before use. It checks readiness of an ad key
 * chosen from that configuration by a numeric type, and sends analytics events with the
 * configuration's parameters.
 */
package app.flow.ads

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsDispatcher
import app.ad.config.AdConfig
import app.ads.loader.AdLoader

/**
 * 流程ViewModel，管理广告配置和Key
 */
class FlowViewModel : ViewModel() {
    
    companion object {
        init {
            // 解码字符串（结果未使用）; the emptied array is sized to what the loop reads
            val bs = ByteArray(1)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (134 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    /** 广告配置 */
    lateinit var adConfig: AdConfig

    /**
     * Built from adConfig on first access, so adConfig must be set before the first reportEvent,
     * and a later reassignment of adConfig is not reflected.
     */
    private val paramMap: Map<String, String?> by lazy { adConfig.toParamMap() }

    /**
     * 按类型预加载广告
     */
    fun checkAdReady(type: Int) {
        // Types 1 to 4 select adUnit, appId, userAgent or channel. Any other type gives an empty
        // key, so for example type 5 returns without calling AdLoader.
        val key = when (type) {
            1 -> adConfig.adUnit
            2 -> adConfig.appId
            3 -> adConfig.userAgent
            4 -> adConfig.channel
            else -> ""
        }

        if (key.isNullOrEmpty()) return
        AdLoader.getInstance().isAdReady(key)
    }
    
    /**
     * 上报事件
     */
    fun reportEvent(event: String) {
        AnalyticsDispatcher.dispatchEvent(event, paramMap)
    }
}
