/*
 * Wraps one private SharedPreferences file with typed reads and a generic put. The preferences and
 * the single shared editor are created lazily on first use, so AppContextHolder.application must
 * be set before any call.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.util.text.codec.TextDecoder
import shared.codec.StringDecoder

object Prefs {

    fun getBoolean(key: String, defValue: Boolean = false) = preferences.getBoolean(key, defValue)

    fun getString(key: String, defValue: String = "") = preferences.getString(key, defValue)
        ?: defValue

    /**
     * Values of other types write nothing, but commit still runs synchronously on the calling
     * thread.
     */
    fun <T> put(key: String, value: T) {
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.commit()
    }

    val preferences: SharedPreferences by lazy {
        AppContextHolder.application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 6), Context.MODE_PRIVATE)
    }
    val editor: SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    init {
        // Decoded once when the object is loaded; the result is not used.
        TextDecoder.decode(byteArrayOf(), 127)
    }
}
