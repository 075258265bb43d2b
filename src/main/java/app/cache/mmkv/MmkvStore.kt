package app.cache.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    fun readInt(): Int {
        val bs = byteArrayOf()
        // Undo the chained XOR that hides the storage key
        for (i in 8 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 41).toByte()
        return kv.decodeInt(String(bs, Charsets.UTF_8), 0)
    }

    fun writeInt(v: Int) {
        val bs = byteArrayOf()
        // Undo the chained XOR that hides the storage key
        for (i in 8 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 41).toByte()
        kv.encode(String(bs, Charsets.UTF_8), v)
    }

    companion object {
        private val storeLazy = lazy { MmkvStore() }
        fun getInstance(): MmkvStore = storeLazy.value
    }
}
