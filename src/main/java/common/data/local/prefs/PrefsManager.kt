package common.data.local.prefs

import com.tencent.mmkv.MMKV

/** The user's display preferences, kept in the app's key-value store (MMKV). */
object PrefsManager {
    private val store by lazy { Prefs(MMKV.defaultMMKV()!!) }

    @JvmStatic
    fun getPrefs(): Prefs = store

    class Prefs(private val kv: MMKV) {
        /** The text size the user picked: 0 normal, 1 large, 2 larger. */
        var textSizeLevel: Int
            get() = kv.decodeInt(KEY_TEXT_SIZE_LEVEL, 0)
            set(value) {
                kv.encode(KEY_TEXT_SIZE_LEVEL, value)
            }
    }

    private const val KEY_TEXT_SIZE_LEVEL = "prefs_text_size_level"
}
