/*
 * Holds shared dispatch state in one object: an enabled flag, a KeepAliveManager built on first
 * use, and a list of receiver callbacks. updateTimestamp writes either zero or the current time to
 * CacheStore. observeEnabled reads the current session's slot config once and reports whether its
 * interstitial slots add up to a positive count.
 */
package app.events.dispatch

import android.content.Context
import android.content.Intent
import app.cache.store3.CacheStore
import app.config.online.SessionManager
import app.base.di.holder.AppComponentHolder
import app.settings.model.SlotConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList

object BroadcastHub {
    init {
        // Each byte was XOR-chained with the one before it; undo from the end.
        // The decoded value is not kept.
        val bytes = ByteArray(1)
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (0xac xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /**
     * Built with the same byte-chain reversal as the init block, but here the resulting string is
     * kept as the action value.
     */
    val action: String = run {
        val bytes = ByteArray(1)
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (0x47 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    var enabled = true

    /**
     * The manager is created only on the first read of value, so AppComponentHolder's component
     * must be ready by then.
     */
    val scope: Lazy<KeepAliveManager> = lazy {
        KeepAliveManager(AppComponentHolder.baseAppComponent.application())
    }

    /**
     * Callers can iterate receivers while others add or remove, without
     * ConcurrentModificationException, at the cost of copying the array on each write.
     */
    val receivers = CopyOnWriteArrayList<ReceiverCallback>()

    fun updateTimestamp(reset: Boolean) {
        // A reset stores 0L instead of the current epoch milliseconds.
        CacheStore.instance().saveTimestamp(if (reset) 0L else System.currentTimeMillis())
    }

    fun observeEnabled(): Single<Boolean> {
        val slotConfig = SessionManager.currentSession()?.slotConfig
        val source: Observable<SlotConfig> = if (slotConfig == null) {
            val bytes = byteArrayOf()
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0xb7 xor bytes[0].toInt()).toByte()
            Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
        } else {
            Observable.just(slotConfig)
        }
        // firstOrError takes the single config. The map adds getValueInt over
        // interstitialSlotList. For example, values 0 and 2 give 2, which is true. An empty or
        // null list, or all zeros, gives false.
        return source.firstOrError()
            .map { config ->
                var count = 0
                val slotList = config.interstitialSlotList
                if (slotList != null) {
                    for (item in slotList) {
                        count += item.getValueInt()
                    }
                }
                count > 0
            }
    }

    /**
     * Always emits false, whatever the session holds.
     */
    fun observeDisabled(): Single<Boolean> = Single.just(false)

    /**
     * As a fun interface it can be built from a lambda taking context and intent.
     */
    fun interface ReceiverCallback {
        fun onReceive(context: Context, intent: Intent)
    }
}
