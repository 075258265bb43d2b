package app.ads.present

import app.base.lib.common.util.log.Logger

/**
 * The start ad's queue: one state at a time, made for the app's start once the connection is checked
 * ([ConnectionCheckAction]); a state whose start ad has not been presented yet runs the start-ad gating ([StartupTask]),
 * which marks it consumed ([StartupState]).
 */
object TaskQueue {
    val logger: Logger.Tagged = Logger.forTag("TaskQueue")

    /** What a fresh state is made for: the app's start. */
    val key = Entry("start")

    @Volatile
    var _currentState: QueueState? = null

    suspend fun handleRequest() {
        val state = synchronized(this) { _currentState?.takeIf { !it.consumed } } ?: return
        state.retry = false
        StartupTask()
    }

    class QueueState {
        var current: Entry? = null

        /** Set to have the next connection check make a fresh state. */
        var retry = false

        /** Its start ad has been presented. */
        var consumed = false
    }

    class Entry(private val name: String) {
        fun describe(): String = name
    }
}
