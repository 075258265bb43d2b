package app.ads.present

/** The start ad's state now under way: the queue's. */
object StartupState {
    val current: TaskQueue.QueueState?
        get() = TaskQueue._currentState

    /** The state has changed: a consumed state is let go, so the next connection check makes a fresh one. */
    fun notifyChanged() {
        if (current?.consumed == true) current?.retry = true
    }
}
