/*
 * A singleton that reports ad-popup events and cancels a stored coroutine job. Its init block runs
 * on first access and registers one broadcast callback with BroadcastHub; addIfAbsent stops it
 * being added twice. When an incoming intent's action equals an embedded action string,
 * releaseWakeLock cancels the job and clears the registered flag.
 */
package app.ad.rotation

import android.content.Context
import android.content.Intent
import app.events.dispatch.BroadcastHub
import app.ad.config.AdConfig
import app.cache.mmkv.EventReporter
import app.ad.common.base.sdk.AdLogger as Logger
import app.ads.loader.RouteBuilder
import base.text.codec.bytes.decoder.StringDecoder
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import strings.codec.ByteStringDecoder

object PopupEventReporter {
    @JvmField
    val tag: String = ByteStringDecoder.decode(byteArrayOf(), 162)

    @JvmField
    var wakeLock: Job? = null

    @JvmField
    val registered = AtomicBoolean(false)

    @JvmField
    val gsonLazy: Lazy<Gson> = lazy { Gson() }

    init {
        BroadcastHub.receivers.addIfAbsent(object : BroadcastHub.ReceiverCallback {
            override fun onReceive(context: Context, intent: Intent) {
                // Embedded action: each byte is XOR-chained with the one before it, the first one with 238
                val bytes = byteArrayOf()
                // Going from last to first means each byte is XORed with its neighbour before that
                // neighbour is itself decoded.
                for (i in 31 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 238).toByte()
                if (String(bytes, Charsets.UTF_8) == intent.action) {
                    releaseWakeLock()
                }
            }
        })
    }

    fun sendEvent(key: String, config: AdConfig, index: Int, hasStrategy: Boolean) {
        // This changes the caller's config for good: "home" with index 2 becomes "home#2", and a
        // second call gives "home#2#2".
        config.scene += "#$index"
        val why = if (hasStrategy) ByteStringDecoder.decode(byteArrayOf(), 96) else StringDecoder.decode(byteArrayOf(), 226)
        EventReporter.report(
            config.scene,
            why,
            key,
            RouteBuilder.getInstance().findRoute(key)?.type ?: StringDecoder.decode(byteArrayOf(), 111),
            ByteStringDecoder.decode(byteArrayOf(), 247))
    }

    fun releaseWakeLock() {
        Logger.log(tag, StringDecoder.decode(byteArrayOf(), 195))
        wakeLock?.let {
            if (it.isActive) it.cancel()
        }
        registered.set(false)
    }
}
