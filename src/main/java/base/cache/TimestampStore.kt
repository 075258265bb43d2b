package base.cache

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** Reactive reads and writes of the app's key-value store (MMKV); each runs when subscribed. */
class TimestampStore(private val kv: MMKV) {

    /** The string stored under [key]; completes empty when there is none. */
    fun getString(key: String): Maybe<String> = Maybe.fromCallable { kv.decodeString(key, null) }

    /** Stores [value] under [key] (null removes it). */
    fun put(key: String, value: String?): Single<PutResult> =
        Single.fromCallable { PutResult(key, kv.encode(key, value)) }

    /** Stores the count [value] under [key] with the time it was set (read back by [getRecord]). */
    fun putInt(key: String, value: Int): Single<Boolean> = Single.fromCallable { writeInt(kv, key, value) }

    fun getInt(key: String, defValue: Int): Single<Int> = Single.fromCallable { kv.decodeInt(key, defValue) }

    fun putLong(key: String, value: Long): Single<Boolean> = Single.fromCallable { kv.encode(key, value) }

    fun getLong(key: String, defValue: Long): Single<Long> = Single.fromCallable { kv.decodeLong(key, defValue) }

    /** The count under [key] with the time it was set; completes empty when it never was. */
    fun getRecord(key: String): Maybe<Record> = Maybe.fromCallable {
        val time = kv.decodeLong(key + TIME_SUFFIX, 0L)
        if (time == 0L) null else Record(key, kv.decodeInt(key, 0), time, time)
    }

    companion object {
        private const val TIME_SUFFIX = ".time"
        private val default by lazy { TimestampStore(MMKV.defaultMMKV()) }

        @JvmStatic
        fun instance(): TimestampStore = default

        private fun writeInt(kv: MMKV, key: String, value: Int): Boolean =
            kv.encode(key, value) && kv.encode(key + TIME_SUFFIX, System.currentTimeMillis())

        @JvmStatic
        fun readInt(key: String, defValue: Int): Int = default.kv.decodeInt(key, defValue)

        @JvmStatic
        fun writeInt(key: String, value: Int) {
            writeInt(default.kv, key, value)
        }
    }
}
