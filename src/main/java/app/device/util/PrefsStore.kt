/*
 * Holds one SharedPreferences instance, opened in private mode from the app component's context
 * when the object is first accessed, and writes string values to it.
 */
package app.device.util

import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import app.base.di.holder.AppComponentHolder
import app.protect.strings.codec.impl.TextDecoder

@SuppressLint("StaticFieldLeak")
object PrefsStore {

    var prefs: SharedPreferences

    init {
        val component = AppComponentHolder.baseAppComponent

        prefs= component.context().getSharedPreferences(TextDecoder.decode(byteArrayOf(),169), MODE_PRIVATE)
        TextDecoder.decode(byteArrayOf(),121)
    }

    fun putString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // commit writes to storage synchronously before returning.
        editor.commit()
    }

}
