/*
 * Wraps a NativeCPUManager whose listener hands each load result to the oldest waiting
 * CpuAdObservable. Callers queue an observable in pendingCallbacks and subscribe to it. When the
 * listener fires, pollCallback removes the head of the queue under a lock. The result is then
 * emitted as one onNext plus onComplete, or as onError carrying a BaiduAdException. Results that
 * arrive with nothing queued are only logged. The manager itself is built on first access to
 * manager.
 */
package ads.cpu.feed

import android.content.Context
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.HashMap
import java.util.LinkedList
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0
import app.base.lib.common.util.log.Logger
import app.common.text.codec.decoder.StringDecoder
import app.common.builder.codec.BuilderStringDecoder
import shared.codec.ConfigHolder

class CpuAdLoader(private val context: Context, private val placementId: String) {

    /**
     * The manager is created lazily so that listener, declared further down, is already
     * initialized when it is passed in; the two permission flags are set at that same first
     * access.
     */
    private val managerLazy: Lazy<NativeCPUManager> = oOoOo0.Oooo0Oo {
        NativeCPUManager(context, placementId, listener).apply {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }
    val manager: NativeCPUManager get() = managerLazy.value

    val logger get() = Logger.get(ConfigHolder.decode(byteArrayOf(), 90))

    var pageIndex: Int = 1

    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

    class CpuAdObservable : Observable<List<IBasicCPUData>>() {

        /**
         * Holds the disposable of the most recent subscriber only; a later subscribe replaces it,
         * so earlier subscribers receive no results.
         */
        var disposable: CpuAdDisposable? = null
            private set

        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val disposable = CpuAdDisposable(observer)
            observer.onSubscribe(disposable)
            this.disposable = disposable

        }

        /**
         * Emits the list once and then completes; does nothing if no one has subscribed yet or the
         * subscriber has disposed.
         */
        fun deliverResults(results: List<IBasicCPUData>) {
            disposable?.apply {
                if (isDisposed()) return
                observer?.apply {
                    onNext(results)
                    onComplete()
                }
            }
        }

        inner class CpuAdDisposable(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(), Runnable {


            override fun run() {
            }

            override fun onDispose() {
            }
        }

    }

    // Observables waiting for the next listener result, served first in, first out
    val pendingCallbacks = LinkedList<CpuAdObservable>()

    private val listener = object : NativeCPUManager.CPUAdListener {
        // Each call consumes exactly one queued observable, whether the list is empty or not; an
        // empty result still completes the subscriber, with an empty list.
        override fun onAdLoaded(ads: List<IBasicCPUData>) {
            val logger = logger
            logger.info(StringDecoder.decode(byteArrayOf(), 103) + ads.size)
            if (ads.isEmpty()) {
                val callback = pollCallback()
                callback?.deliverResults(emptyList<IBasicCPUData>())
                return
            }
            val callback = pollCallback()
            callback?.deliverResults(ads)
        }

        // The message joins errorMessage, code and placementId; the queued observable gets onError
        // unless its subscriber has disposed, and return@apply leaves only the inner apply block.
        override fun onAdError(errorMessage: String?, code: Int) {
            val logger = logger
            val sb = StringBuilder()
            BuilderStringDecoder.appendString(byteArrayOf(), 1, sb, errorMessage)
            BuilderStringDecoder.appendInt(byteArrayOf(), 173, sb, code)
            val message = sb
                .append(ConfigHolder.decode(byteArrayOf(), 2))
                .append(placementId)
                .toString()
            logger.error(message)
            val callback = pollCallback()
            callback?.apply {
                disposable?.apply {
                    if (isDisposed()) return@apply
                    observer?.run {
                        onError(BaiduAdException(message))
                    }
                }
            }
        }

        override fun onExitLp() {
            logger.debug(ConfigHolder.decode(byteArrayOf(), 142))
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>?) {
            val logger = logger
            logger.debug(ConfigHolder.decode(byteArrayOf(), 13))
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onVideoDownloadFailed() {
            logger.error(ConfigHolder.decode(byteArrayOf(), 0))
        }

        override fun onDisLikeAdClick(code: Int, errorMessage: String?) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 68))
        }


    }

    init {
        logger.debug(StringDecoder.decode(byteArrayOf(), 106) + placementId + ")")
    }

    /**
     * Takes the head of the queue under a lock on the queue itself, so code adding entries must
     * lock the same object; an empty queue makes poll return null, which is logged as a warning.
     */
    private fun pollCallback(): CpuAdObservable? {
        var callback: CpuAdLoader.CpuAdObservable? = null
        synchronized(pendingCallbacks) {
            try {
                callback = pendingCallbacks.poll()
            } catch (e: Exception) {
                // no-op
            }
        }
        if (callback == null) {
            logger.warn(ConfigHolder.decode(byteArrayOf(), 237))
        }
        return callback
    }
}
