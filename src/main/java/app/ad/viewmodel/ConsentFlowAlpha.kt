package app.ad.viewmodel

import android.content.Context
import app.ad.state.model.AdInfo
import app.analytics.AnalyticsDispatcher
import app.page.model.PageCallbacks
import app.page.model.PageInfo
import strings.decoding.StringDecoder

class ConsentFlowAlpha : PageCallbacks {
    override fun preparePage(context: Context, packet: AdInfo?) {
        val bytes = byteArrayOf()
        // each byte was XOR-chained with the one before it
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 112).toByte()
        AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
    }

    override fun onCreate() {}
    override fun onResume() {}
    override fun showPage(context: Context, packet: AdInfo?) {}
    
    override fun hidePage(context: Context, packet: AdInfo?) {
        val bytes = byteArrayOf()
        // each byte was XOR-chained with the one before it
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 89).toByte()
        AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
    }

    override fun reset() {}
    override fun setLoading(isLoading: Boolean) {}
    override fun onDestroy() {}

    override fun loadPage(context: Context, packet: PageInfo?) {
        AdLauncher.trackEvent(packet, StringDecoder.decode(byteArrayOf(), 231))
    }

    override fun bindPage(context: Context, packet: PageInfo?) {
        AdLauncher.showAd(context)
    }
}
