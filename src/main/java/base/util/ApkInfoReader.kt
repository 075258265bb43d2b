package base.util

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads the application an APK file on storage holds. */
object ApkInfoReader {
    /** The APK's application, its paths pointing at the file (so label and icon load from it); null if unreadable. */
    @JvmStatic
    fun getApplicationInfo(context: Context, apkPath: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(apkPath, 0)?.applicationInfo ?: return null
        info.sourceDir = apkPath
        info.publicSourceDir = apkPath
        return info
    }
}
