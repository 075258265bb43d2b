package app.base.lib.common.util.log

import android.app.Application
import java.io.File

/**
 * The app log's set-up: log files go to `files/xlog` named after the package plus the process
 * suffix ([logSuffix], empty in the main process); debug lines are written only when [debug].
 */
class LogSetup(
    @JvmField val application: Application,
    @JvmField val logSuffix: String,
    @JvmField val debug: Boolean,
) : Runnable {
    val logDir: File
        get() = File(application.filesDir, "xlog")

    val namePrefix: String
        get() = application.packageName + logSuffix

    override fun run() {
        logDir.mkdirs()
    }
}
