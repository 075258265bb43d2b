/*
 * Keeps one install id per process. get() builds the single instance on its first call, reading
 * the id from private preferences or making a random UUID and saving it.
 */
package app.sdk.core.device

import android.content.Context
import app.base.di.holder.AppComponentHolder
import java.util.UUID

/** The app's own id for this install: made once, then kept in the app's preferences. */
class DeviceIdentities private constructor(val id: String) {

    companion object {
        private const val PREFS = "device_identities"
        private const val KEY_ID = "id"

        @Volatile
        private var identities: DeviceIdentities? = null

        @JvmStatic
        fun get(): DeviceIdentities = identities ?: synchronized(this) {
            identities ?: DeviceIdentities(loadOrCreateId()).also { identities = it }
        }

        private fun loadOrCreateId(): String {
            val prefs = AppComponentHolder.baseAppComponent.context()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val saved = prefs.getString(KEY_ID, null)
            // A saved empty string counts as no id, so a new one is made.
            if (!saved.isNullOrEmpty()) return saved
            val created = UUID.randomUUID().toString()
            // apply writes in the background, while the new id is returned at once.
            prefs.edit().putString(KEY_ID, created).apply()
            return created
        }
    }
}
