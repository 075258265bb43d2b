/*
 * Base for an ad object that keeps atomic lifecycle flags, measures its age from construction, and
 * routes status changes onto the main thread. It extends TimeoutCallback, so subclasses also get a
 * cancellable timeout. Each dispatch wraps the status in an AdStatusDispatcher and either runs it
 * directly or posts it through the shared main-thread Handler.
 */
package ad.timeout

import android.os.Handler
import android.os.Looper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.atomic.AtomicBoolean
import util.strings.StringDecoder

abstract class AppLog : TimeoutCallback() {
    val mainHandler = Handler(Looper.getMainLooper())

    //广告创建时间戳
    val createdAt = System.currentTimeMillis()

    /**
     * Wall-clock difference, so a system clock change can make the result jump or turn negative.
     */
    fun elapsedMillis(): Long = System.currentTimeMillis() - createdAt

    @JvmField
    val loaded = AtomicBoolean(false)
    @JvmField
    val failed = AtomicBoolean(false)
    @JvmField
    val shown = AtomicBoolean(false)
    @JvmField
    val clicked = AtomicBoolean(false)
    @JvmField
    var closed = AtomicBoolean(false)
    @JvmField
    var rewarded = AtomicBoolean(false)
    @JvmField
    var expired = AtomicBoolean(false)
    @JvmField
    var ready = AtomicBoolean(false)
    @JvmField
    var destroyed = AtomicBoolean(false)

    open fun onStatusChanged(status: AdStatus, message: String) {

    }

    fun dispatchStatus(status: AdStatus, message: String = "") {
        val runnable = AdStatusDispatcher(status, this, message)

        // Already on the main thread, so the dispatcher runs synchronously instead of waiting for
        // a later loop turn.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.accept(true)
        } else {
            mainHandler.post(AdStatusTrigger(runnable))
        }
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 195)
    }
}
