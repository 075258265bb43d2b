package app.base.common.runtime.util.store

import android.content.Context
import android.content.pm.PackageManager

/** The app's fixed settings (channel, app id, keys) from the manifest's `<application>` meta-data. */
object FileStore {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: defaultValue
    }
}
