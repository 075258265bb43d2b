package app.report.crash

import com.tencent.mmkv.MMKV

/** Stored settings of the app (the default MMKV store), read as text. */
class SettingsStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    /** The text stored under [key], empty when there is none. */
    fun getString(key: String): String = kv.decodeString(key, "") ?: ""

    companion object {
        @JvmStatic
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
