package app.ad.viewmodel

import android.content.Context
import app.ad.state.model.AdInfo
import app.activity.monitor.KotsState
import app.analytics.AnalyticsDispatcher
import app.page.model.PageCallbacks
import app.page.model.PageInfo
import strings.decoding.StringDecoder

class ConsentFlowBeta : PageCallbacks {
    override fun onCreate() {
        val bytes = byteArrayOf()
        // each byte was XOR-chained with the one before it
        for (index in 22 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 175).toByte()
        AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
    }

    override fun onResume() {}
    override fun showPage(context: Context, packet: AdInfo?) {}

    override fun hidePage(context: Context, packet: AdInfo?) {
        val bytes = byteArrayOf()
        // each byte was XOR-chained with the one before it
        for (index in 19 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 147).toByte()
        AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
        if (context is KotsState) context.setKotsAllowed(false)
    }

    override fun reset() {
        val bytes = byteArrayOf()
        // each byte was XOR-chained with the one before it
        for (index in 21 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 16).toByte()
        AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            val bytes = byteArrayOf()
            // each byte was XOR-chained with the one before it
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (109 xor bytes[0].toInt()).toByte()
            AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onDestroy() {}

    override fun loadPage(context: Context, packet: PageInfo?) {
        AdLauncher.trackEvent(packet, StringDecoder.decode(byteArrayOf(), 74))
    }

    override fun bindPage(context: Context, packet: PageInfo?) {
        AdLauncher.showAd(context)
    }

    override fun preparePage(context: Context, packet: AdInfo?) {
        val bytes = byteArrayOf()
        // each byte was XOR-chained with the one before it
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 28).toByte()
        AnalyticsDispatcher.logInfo(String(bytes, Charsets.UTF_8))
    }
}
