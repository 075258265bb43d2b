/*
 * Keeps one private SharedPreferences instance for the app, opened from the application context
 * when the object is first used, and writes string values into it.
 */
package app.menu.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import app.base.di.holder.AppComponentHolder

@SuppressLint("StaticFieldLeak")
object MenuPrefs {

    @JvmField
    var prefs: SharedPreferences = AppComponentHolder.baseAppComponent
        .context()
        .getSharedPreferences(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 179), Context.MODE_PRIVATE)

    @JvmStatic
    fun saveString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // commit writes to storage synchronously on the calling thread, unlike apply.
        editor.commit()
    }

}
