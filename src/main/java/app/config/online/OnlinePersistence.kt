/*
 * Keeps a response status string in an in-memory cache and two persistent stores, and reads back
 * two stored Long values. Status writes and reads share one mutex and run store access on the
 * TimestampStore worker dispatcher.
 */
package app.config.online

import app.analytics.Prefs
import app.analytics.TimestampStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

object OnlinePersistence {
    internal val respAtKey = "mL²`有ℕ。!/∆}ò"
    private val statusKey = "£Ö³ »硬≡¥哟1à"
    private val mutex = Mutex()
    private val updateTimeKey = "\r\u0016 \"，　≈∆/I&ß5"
    suspend fun setRespStatus(value: String) {
        // The cache is set before the lock is taken, so a concurrent getRespStatus can return the
        // new value before either store has been written.
        cachedRespStatus.compareAndSet(cachedRespStatus.get(), value)
        mutex.withLock {
            withContext(TimestampStore.worker.dispatcher) {
                TimestampStore.getInstance()[statusKey] = value
            }
            Prefs.encodeString(statusKey, value)
        }
    }

    private val cachedRespStatus = AtomicReference<String>()

    // The in-memory status wins over the stored one unless it is empty.
    suspend fun getRespStatus(): String? {
        val old = cachedRespStatus.get()
        // Using the same mutex makes this read wait until any write already in progress has
        // finished.
        val new = mutex.withLock {
            withContext(TimestampStore.worker.dispatcher) {
                TimestampStore.getInstance().getString(statusKey, null)
            }
        }
        val result = if (old.isNullOrEmpty()) new else old
        return result
    }

    suspend fun getRespAt(): Long {
        // first() takes one value and stops collecting; 0L is the default passed to the store.
        return TimestampStore.getInstance().getAsFlow(respAtKey, 0L).first()
    }
    suspend fun getUpdateTime(): Long {
        return TimestampStore.getInstance().getAsFlow(updateTimeKey, 0L).first()
    }
}
