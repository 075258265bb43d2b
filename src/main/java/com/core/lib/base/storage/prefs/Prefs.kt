/*
 * Reads and writes typed values in the private preferences file named "prefs", fetched through the
 * app component's context on every access, so that component must be set up before any call. Each
 * writer saves its single change with apply, which updates memory at once and writes to disk in
 * the background.
 */
package com.core.lib.base.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.di.holder.AppComponentHolder

/** The app's default key-value preferences. */
object Prefs {
    /**
     * A getter, not a stored field, so the preferences are looked up again on each use.
     */
    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences("prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /** The preferences themselves. */
    @JvmStatic
    fun preferences(): SharedPreferences = prefs

    /**
     * The elvis keeps the result non-null even if the lookup yields null.
     */
    @JvmStatic
    fun getString(key: String, defValue: String = ""): String = prefs.getString(key, defValue) ?: defValue

    /** Stores [value] as its JSON text (read back with getString and Gson). */
    @JvmStatic
    fun putObject(key: String, value: Any?) {
        // Gson turns a null value into the JSON text null, which is stored as such rather than
        // removing the key.
        prefs.edit().putString(key, com.google.gson.Gson().toJson(value)).apply()
    }
}
