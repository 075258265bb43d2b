package app.ntp.probe

import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import com.core.lib.base.storage.prefs.Prefs
import app.base.lib.common.util.log.Logger
import app.util.text.strings.codec.TextDecoder
import text.codec.StringDecoder

object NetworkTimeClient {

    @JvmField
    val probeClock = lazy { Probe() }

    @JvmField
    val hosts = listOf<String>(
    )

    init {
        StringDecoder.decode(byteArrayOf(), 54)
    }

    // Reads the server's Date header, 0 when the response is not 200
    fun fetchTime(host: String): Long {
        val url = URL(host)
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = TextDecoder.decode(byteArrayOf(), 142)
        conn.connectTimeout = 3000
        conn.readTimeout = 3000
        conn.connect()
        val date = if (conn.responseCode == 200) conn.date else 0L
        conn.disconnect()
        return date
    }

    @Synchronized
    fun syncTime(): Long {
        val host = hosts[Random.nextInt(hosts.size)]
        val serverTime = try {
            fetchTime(host)
        } catch (e: Exception) {
            Logger.warn(StringDecoder.decode(byteArrayOf(), 158) + host
                    + TextDecoder.decode(byteArrayOf(), 233)
                    + e.message)
            fetchTime(TextDecoder.decode(byteArrayOf(), 169))
        }
        Logger.info(StringDecoder.decode(byteArrayOf(), 53) + serverTime
                + StringDecoder.decode(byteArrayOf(), 212) + host)
        if (serverTime > 0) {
            TimeCacheHolder.cachedTime = serverTime
            TimeCache.cachedTime = serverTime
            Prefs.putLong(TextDecoder.decode(byteArrayOf(), 23), serverTime)
        }
        return TimeCacheHolder.cachedTime
    }
}
