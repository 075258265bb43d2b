package app.analytics

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Values the proxy keeps in the app's key-value store (MMKV): strings set and read, numbers read as a flow. */
class TimestampStore private constructor(private val kv: MMKV) {

    operator fun set(key: String, value: String) {
        kv.encode(key, value)
    }

    /** Stores [value] under [key] when the returned Completable runs. */
    fun putLong(key: String, value: Long): Completable = Completable.fromAction { kv.encode(key, value) }

    /** The string stored under [key], else [defValue]. */
    fun getString(key: String, defValue: String?): String? = kv.decodeString(key, defValue)

    /** The number stored under [key] (else [defValue]), read when the flow is collected. */
    fun getAsFlow(key: String, defValue: Long): Flow<Long> = flow { emit(kv.decodeLong(key, defValue)) }

    /** Where store reads and writes run. */
    class Worker(val dispatcher: CoroutineDispatcher)

    companion object {
        @JvmStatic
        fun getInstance(): TimestampStore = TimestampStore(MMKV.defaultMMKV())

        @JvmField
        val worker = Worker(Dispatchers.IO)
    }
}
