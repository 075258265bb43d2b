package app.download.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.concurrent.atomic.AtomicBoolean

import app.base.lib.common.util.log.Logger as LogFactory
import app.shared.text.decode.impl.KeyedStringDecoder

import lib.strings.StringDecoder

class DownloadReceiver(context: Context) : BroadcastReceiver() {
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val started = AtomicBoolean(false)

    fun logger(): LogFactory.Tagged = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 148))

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return

        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 209) -> {
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 2), -1L)
                if (downloadId > 0L) {
                    logger().debug(StringDecoder.decode(byteArrayOf(), 68) + downloadId)
                }
            }
            KeyedStringDecoder.decode(byteArrayOf(), 211) -> {
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 250), -1L)
                if (downloadId > 0L) {
                    logger().info(KeyedStringDecoder.decode(byteArrayOf(), 9) + downloadId)
                    ObjectStore.handleDownload(ObjectStore.queryDownload(downloadId))
                }
            }
            StringDecoder.decode(byteArrayOf(), 197) -> {
            }
        }
    }
}
