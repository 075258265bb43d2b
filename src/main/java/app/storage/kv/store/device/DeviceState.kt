/*
 * Reads string values from the SharedPreferences passed in.
 */
package app.storage.kv.store.device

import android.content.SharedPreferences

/** Key-value store of device-wide state. */
open class DeviceState(private val preferences: SharedPreferences) {

    /**
     * Returns defValue when the key is not stored.
     */
    fun getString(key: String, defValue: String): String? = preferences.getString(key, defValue)
}
