package cn.kandroidzpz.ppctsfun

import java.io.IOException
import java.net.ServerSocket
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The host runs one app per test in a single process: once a test ends, the crash handler its app installed
 * (which ends the process, as on a device) is let go, so that the app's late background work cannot end the run.
 */
class HostProcess : RunListener() {
    init {
        // Each test's Application reads the server's address as it starts, before a test starts the backend stand-in:
        // choose its port first (8787 when free), so that the app and the stand-in agree when another run holds 8787.
        if (System.getProperty("app.api.baseUrl") == null) {
            val port = try { ServerSocket(8787).use { it.localPort } } catch (e: IOException) { ServerSocket(0).use { it.localPort } }
            System.setProperty("app.api.baseUrl", "http://127.0.0.1:$port/")
        }
    }

    override fun testFinished(description: Description) {
        if (Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.name == "app.report.crash.CrashHandler\$UncaughtHandler") {
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
    }
}
