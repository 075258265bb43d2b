package app.analytics

import com.tencent.mmkv.MMKV

/** The proxy's own copy of stored values in the app's key-value store (MMKV). */
object Prefs {
    @JvmStatic
    fun encodeString(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
