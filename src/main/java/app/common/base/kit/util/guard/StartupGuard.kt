package app.common.base.kit.util.guard

import sdk.base.core.common.util.process.ProcessChecker

/** Keeps start-up work that belongs to the main process out of the app's other processes. */
object StartupGuard {
    /** The process start-up runs in. */
    @JvmStatic
    fun current(): String = ProcessChecker.currentProcessName()

    @JvmStatic
    fun isBlocked(processName: String): Boolean = !ProcessChecker.isMainProcess(processName)
}
