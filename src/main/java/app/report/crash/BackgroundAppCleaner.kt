/*
 * Asks the system to kill the background processes of user-installed packages other than this app.
 * getUserInstalledPackages filters the installed-package list, and killBackgroundApps gets the
 * ActivityManager, loops over that list and reports how many packages it went through. Both
 * lookups take their context from AppComponentHolder.
 */
package app.report.crash

import android.app.ActivityManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.base.di.holder.AppComponentHolder
import support.strings.StringDecoder

object BackgroundAppCleaner {

    init {
        StringDecoder.decode(byteArrayOf(), 168)
    }

    // Returns the number of packages handled, or 3 when the list is unavailable or an error occurs.
    @JvmStatic
    fun killBackgroundApps(): Int {
        try {
            val activityManager = getActivityManager()
            val userInstalledPackages = getUserInstalledPackages()

            // A null list only comes back when the context has no PackageManager, and the caller
            // then gets 3, the same value the catch block returns.
            if (userInstalledPackages == null) {
                return 3
            }
            for (packageInfo in userInstalledPackages) {
                activityManager.killBackgroundProcesses(packageInfo.packageName)
            }
            return userInstalledPackages.size
        } catch (e: Exception) {
            e.printStackTrace()
            return 3
        }
    }

    @JvmStatic
    fun getActivityManager(): ActivityManager {
        val systemService = AppComponentHolder.baseAppComponent.context()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 198))

        // The cast is unchecked, so a service of another class throws ClassCastException, which
        // killBackgroundApps catches.
        if (systemService != null) {
            return systemService as ActivityManager
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), 176))
    }

    @JvmStatic
    fun getUserInstalledPackages(): List<PackageInfo>? {
        val packageManager: PackageManager? = AppComponentHolder.baseAppComponent.context()
            .getPackageManager()

        if (packageManager == null) {
            return null
        }
        val installedPackages: List<PackageInfo> = packageManager.getInstalledPackages(0)
        val arrayList = ArrayList<PackageInfo>()

        for (packageInfo in installedPackages) {
            // A package without applicationInfo throws here, and the exception propagates out of
            // this method.
            val applicationInfo = packageInfo.applicationInfo!!
            // Skip system apps, updated system apps and stopped apps
            if ((applicationInfo.flags and 1) == 0 && (applicationInfo.flags and 128) == 0
                && (applicationInfo.flags and 2097152) == 0
            ) {
                val packageName = packageInfo.packageName
                // This app's own package is left out of the list, so it is never asked to kill
                // itself.
                if (packageName != AppComponentHolder.baseAppComponent.context().packageName
                ) {
                    arrayList.add(packageInfo)
                }
            }
        }
        return arrayList
    }
}
