package app.settings

import com.tencent.mmkv.MMKV

/** Where the chosen text zoom level (1 to 3) is kept, in MMKV; 0 when none was chosen. */
class ZoomPreferences private constructor() {

    fun readLevel(): Int = MMKV.defaultMMKV().decodeInt(KEY_LEVEL, 0)

    fun writeLevel(level: Int) {
        MMKV.defaultMMKV().encode(KEY_LEVEL, level)
    }

    companion object {
        private const val KEY_LEVEL = "zoom_level"

        val instance: ZoomPreferences by lazy { ZoomPreferences() }
    }
}
