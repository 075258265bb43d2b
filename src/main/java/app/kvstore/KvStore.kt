/*
 * Holds one lazily created, process-wide KvStore whose kv field is the default MMKV instance.
 */
package app.kvstore

import com.tencent.mmkv.MMKV

class KvStore {
    companion object {

        private val instanceLazy by lazy { KvStore() }

        fun getInstance(): KvStore {
            return instanceLazy
        }
    }

    val kv: MMKV = MMKV.defaultMMKV()
}
