package ad.timeout

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean
import util.strings.StringDecoder

abstract class AppLog : TimeoutCallback() {
    val mainHandler = Handler(Looper.getMainLooper())

    //广告创建时间戳
    val createdAt = System.currentTimeMillis()

    fun elapsedMillis(): Long = System.currentTimeMillis() - createdAt

    val loaded = AtomicBoolean(false)
    val failed = AtomicBoolean(false)
    val shown = AtomicBoolean(false)
    val clicked = AtomicBoolean(false)
    var closed = AtomicBoolean(false)
    var rewarded = AtomicBoolean(false)
    var expired = AtomicBoolean(false)
    var ready = AtomicBoolean(false)
    var destroyed = AtomicBoolean(false)

    open fun onStatusChanged(status: AdStatus, message: String) {

    }

    fun dispatchStatus(status: AdStatus, message: String = "") {
        val runnable = AdStatusDispatcher(status, this, message)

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
