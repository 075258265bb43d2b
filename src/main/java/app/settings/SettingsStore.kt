/*
 * Holds three integer settings in the default MMKV instance, each read as 0 when its key is
 * absent.
 */
package app.settings

import com.tencent.mmkv.MMKV
import app.crypto.StringDecoder
import base.core.util.delegates.LazyFactory
import lib.codec.ByteArrayDecoder

class SettingsStore {

    val kv: MMKV = MMKV.defaultMMKV()

    /**
     * Getter and setter build keys with different decoders and numbers, so a write reads back only
     * if both give the same key.
     */
    var count: Int
        get() = kv.decodeInt(StringDecoder.decode(byteArrayOf(), 108), 0)
        set(value) {

            kv.encode(ByteArrayDecoder.decode(byteArrayOf(), 204), value)
        }
    val total: Int get() = kv.decodeInt(ByteArrayDecoder.decode(byteArrayOf(), 13), 0)
    val offset: Int get() = kv.decodeInt(StringDecoder.decode(byteArrayOf(), 78), 0)

    companion object {
        val instance by LazyFactory.create { SettingsStore() }
    }

}
