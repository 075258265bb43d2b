package app.common.base.kit.storage.kv

import android.content.Context
import android.content.SharedPreferences
import app.base.di.holder.AppComponentHolder
import io.reactivex.rxjava3.core.Single

/** A key-value store read and written off the caller's thread (each call is a [Single]). */
class ValueStore(private val prefs: SharedPreferences) {
    fun getLong(key: String, defaultValue: Long): Single<Long> =
        Single.fromCallable { prefs.getLong(key, defaultValue) }

    fun putLong(key: String, value: Long): Single<Boolean> =
        Single.fromCallable { prefs.edit().putLong(key, value).commit() }

    fun interface Provider {
        fun get(): ValueStore
    }

    companion object {
        private val store by lazy {
            ValueStore(
                AppComponentHolder.baseAppComponent.context()
                    .getSharedPreferences("value_store", Context.MODE_PRIVATE)
            )
        }

        @JvmField
        val provider = Provider { store }

        /** A key made of its parts, joined by '_'. */
        @JvmStatic
        fun buildKey(vararg parts: String): String = parts.joinToString("_")
    }
}
