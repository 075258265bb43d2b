/*
 * Wraps the process-wide default MMKV instance in a few typed getters and setters, each keyed by a
 * string decoded at call time. One shared CacheStore is handed out through the companion, and
 * other classes also reach the raw store field to read and write their own keys. Reads return 0 or
 * false when a key is absent.
 */
package app.cache.store3

import app.text.decode.core.impl.TextDecoder
import com.tencent.mmkv.MMKV
import guard.strings.StringDecoder

class CacheStore {

    @JvmField
    val store: MMKV = MMKV.defaultMMKV()

    fun putLongA(value: Long) {
        store.encode(StringDecoder.decode(byteArrayOf(), 38), value)
    }

    fun getLongA(): Long {
        return store.decodeLong(
            StringDecoder.decode(
                byteArrayOf(),
                38
            ), 0
        )
    }

    fun saveTimestamp(value: Long) {
        store.encode(TextDecoder.decode(byteArrayOf(), 112), value)
    }

    fun getLongB(): Long {
        return store.decodeLong(
            StringDecoder.decode(
                byteArrayOf(),
                112
            ), 0
        )
    }

    fun putLongC(value: Long) {
        store.encode(StringDecoder.decode(byteArrayOf(), 79), value)
    }

    fun getFlag(): Boolean {
        return store.decodeBool(TextDecoder.decode(byteArrayOf(), 72), false)
    }

    companion object {
        /**
         * Built on first access; Kotlin's lazy is synchronized by default, so concurrent first
         * calls get the same instance.
         */
        private val cacheLazy by lazy { CacheStore() }
        fun getInstance(): CacheStore {
            return cacheLazy
        }

        fun instance(): CacheStore = getInstance()
    }
}
