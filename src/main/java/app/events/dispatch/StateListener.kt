package app.events.dispatch

/** Hears the state of the scheduled checks: started, stopped, ready, switched, failed. */
interface StateListener {
    fun onFailure(throwable: Throwable)

    fun onStateChanged(isActive: Boolean)

    fun onStart()

    fun onStop()

    fun onReady()
}
