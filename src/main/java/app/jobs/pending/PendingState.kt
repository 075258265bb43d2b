package app.jobs.pending

import java.util.concurrent.atomic.AtomicBoolean

/** The scheduled checks' shared state: when they last ran, and whether a run is in progress. */
class PendingState {
    @Volatile
    @JvmField
    var lastRunTime = 0L

    @JvmField
    val inProgress = AtomicBoolean(false)

    fun isPending(): Boolean = inProgress.get()

    /** A run was asked for and not reset since. */
    fun isRequested(): Boolean = lastRunTime != 0L

    companion object {
        private val shared by lazy { PendingState() }

        @JvmStatic
        fun getInstance(): PendingState = shared
    }
}
