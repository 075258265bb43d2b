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

    companion object {
        private val default by lazy { TimestampStore(MMKV.defaultMMKV()) }

        @JvmStatic
        fun instance(): TimestampStore = default
    }
}
