/*
 * Works out a wait time from the device's connectivity and a stored long, and records an event by
 * writing the current time to CacheStore. Recording then completes and clears a pending callback
 * and job. Both methods use the shared CacheStore singleton. reportEvent consumes onComplete and
 * pendingJob, so callers set them before calling it and find them null once a call succeeds.
 */
package app.net.gate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.config.online.SessionManager
import app.cache.store3.CacheStore
import app.report.crash.LogUtil
import app.media.item.Callback
import app.ads.loader.RouteBuilder
import app.base.di.holder.AppComponentHolder
import app.text.append.core.impl.BuilderStringDecoder
import app.text.decode.core.impl.TextDecoder
import guard.strings.StringDecoder
import kotlinx.coroutines.Job

class NetworkGate {

    companion object {

        val instance by lazy { NetworkGate() }
    }

    var pendingJob: Job? = null

    var onComplete: Callback<Boolean>? = null

    fun getWaitMillis(): Long {
        // True only when the active network reports cellular, Wi-Fi or Ethernet transport (API 29
        // and up), or, on older releases, when the active network is connected; any exception
        // during the lookup counts as false.
        val useTime: Boolean = kotlin.run {
            val holder = AppComponentHolder
            val appComponent = holder.baseAppComponent
            val applicationContext = appComponent.context()
            try {
                val connectivityManager =
                    applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val nw = connectivityManager.activeNetwork
                    val actNw = connectivityManager.getNetworkCapabilities(nw)
                    actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } else {
                    connectivityManager.let {
                        @Suppress("DEPRECATION")
                        it.activeNetworkInfo?.isConnected == true
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        // Offline gives 0. Online, a stored value under 1000, including the default 0 for a
        // missing key, gives 10000 ms; a stored 5000 gives 3000 ms.
        return if (useTime) {
            val lastShowTime = CacheStore.getInstance().store.decodeLong(
                StringDecoder.decode(byteArrayOf(), 193), 0L
            )
            if (lastShowTime < 1000) 10_000L else 3_000L
        } else {
            0L
        }
    }

    /**
     * @param cancelPending 为 true 时跳过路由与配置检查
     */
    fun reportEvent(
        name: String, cancelPending: Boolean = false
    ): Boolean {
        val tag = TextDecoder.decode(byteArrayOf(), 52)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 79, builder, name)
        LogUtil.logWarning(
            tag, builder.append(StringDecoder.decode(byteArrayOf(), 25)).append(cancelPending).toString()
        )
        // With cancelPending true, both checks below are skipped and the event always goes on to
        // be recorded.
        if (!cancelPending) {
            // An empty route stack, where peek returns null, rejects the event before anything is
            // stored.
            if (RouteBuilder.getInstance().routeStack.peek() == null) {
                LogUtil.logWarning(TextDecoder.decode(byteArrayOf(), 5), TextDecoder.decode(byteArrayOf(), 163))
                return false
            }
            val updateTime = SessionManager.lastUpdated.get()
            // A missing or negative last-update time also rejects the event, and the log message
            // includes that value.
            if (updateTime == null || updateTime < 0) {
                LogUtil.logWarning(
                    TextDecoder.decode(byteArrayOf(), 183),
                    StringDecoder.decode(byteArrayOf(), 61) + updateTime + TextDecoder.decode(byteArrayOf(), 159)
                )
                return false
            }
        }
        LogUtil.logWarning(TextDecoder.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 243))
        val cacheStore = CacheStore.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        // Overwrites any earlier value under this key with the current epoch time in milliseconds.
        cacheStore.store.encode(TextDecoder.decode(byteArrayOf(), 193), currentTimeMillis)
        // The callback is cleared right after it fires, so each assigned callback runs at most
        // once. The pending job is cancelled and dropped the same way, so a second call finds both
        // null.
        onComplete?.accept(true)
        onComplete = null
        pendingJob?.cancel()
        pendingJob = null
        return true
    }
}
