/*
 * Keeps one Long timestamp in the default MMKV store and exposes it as a read/write property on a
 * lazily created single instance.
 */
package app.activity.tracker

import com.tencent.mmkv.MMKV
import base.core.util.delegates.LazyFactory
import app.util.text.codec.impl.TextDecoder
import strings.codec.StringDecoder

class TimestampStore private constructor() {
    companion object {
        val instance: Lazy<TimestampStore> = LazyFactory.create { TimestampStore() }
    }

    private val store = MMKV.defaultMMKV()!!

    /**
     * Reads return 0 when no value has been stored.
     */
    var timestamp : Long
        get() = store.decodeLong(StringDecoder.decode(byteArrayOf(), 111), 0L)
        set(value) {
            store.encode(TextDecoder.decode(byteArrayOf(), 20), value)
        }
}
