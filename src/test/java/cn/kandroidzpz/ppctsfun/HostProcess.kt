package cn.kandroidzpz.ppctsfun

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The host runs one app per test in a single process: once a test ends, the crash handler its app installed
 * (which ends the process, as on a device) is let go, so that the app's late background work cannot end the run.
 */
class HostProcess : RunListener() {
    override fun testFinished(description: Description) {
        if (Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.name == "app.report.crash.CrashHandler\$UncaughtHandler") {
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
    }
}
