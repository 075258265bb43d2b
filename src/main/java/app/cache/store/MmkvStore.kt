/*
 * Reads an integer count from the default MMKV instance, yielding 0 when no value is stored under
 * the key.
 */
package app.cache.store

import app.strings.StringCodec
import com.tencent.mmkv.MMKV
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0

class MmkvStore {
    val storage: MMKV = MMKV.defaultMMKV()

    fun getCount(): Int {
        return storage.decodeInt(StringCodec.decode(byteArrayOf(), 138), 0)
    }

    companion object {
        val lazyStore = oOoOo0.Oooo0Oo { MmkvStore() }
    }
}
