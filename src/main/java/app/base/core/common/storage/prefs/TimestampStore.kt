package app.base.core.common.storage.prefs

import com.tencent.mmkv.MMKV
import io.reactivex.Single

/** Plain string values kept in the app's key-value store (MMKV), read directly or as Rx singles. */
object TimestampStore {
    private val kv: MMKV by lazy { MMKV.defaultMMKV()!! }

    /** The store key for [name], made distinct by [suffix]. */
    @JvmStatic
    fun buildKey(name: String, suffix: String): String = name + suffix

    @JvmStatic
    fun putString(key: String, value: String) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getString(key: String): String = kv.decodeString(key, "") ?: ""

    @JvmStatic
    fun rx(): Rx = Rx

    /** Reads that run when subscribed. */
    object Rx {
        /** The string under [key], or "" when none is stored. */
        fun getString(key: String): Single<String> = Single.fromCallable { TimestampStore.getString(key) }
    }
}
