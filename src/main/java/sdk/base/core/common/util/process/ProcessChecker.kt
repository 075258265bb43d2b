package sdk.base.core.common.util.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.base.di.holder.AppComponentHolder

/** The name of the process the app runs in, and whether it is the main one. */
object ProcessChecker {
    @JvmStatic
    fun currentProcessName(): String {
        if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()?.let { return it }
        }
        val context = AppComponentHolder.baseAppComponent.context()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }

    /** The main process carries the package name; the others add ":name". */
    @JvmStatic
    fun isMainProcess(processName: String): Boolean =
        processName == AppComponentHolder.baseAppComponent.context().packageName
}
