/*
 * Forwards each StateListener callback to one private ListenerBroadcaster and catches any
 * Exception it throws, logging it instead of letting it reach the caller. Throwables that are not
 * Exception subclasses are not caught and still propagate.
 */
package app.events.dispatch

import app.base.lib.common.util.log.Logger

internal object SafeDelegate2 : StateListener {

    /**
     * Because this is an object, every caller shares this single broadcaster instance.
     */
    private val delegate: ListenerBroadcaster = ListenerBroadcaster()

    override fun onFailure(throwable: Throwable) {
        try {
            delegate.onFailure(throwable)
        } catch (e: Exception) {
            Logger.error(e, "")
        }
    }

    override fun onStateChanged(isActive: Boolean) {
        try {
            delegate.onStateChanged(isActive)
        } catch (e: Exception) {
            Logger.error(e, "")
        }
    }

    override fun onStart() {
        try {
            delegate.onStart()
        } catch (e: Exception) {
            Logger.error(e, "")
        }
    }

    override fun onStop() {
        try {
            delegate.onStop()
        } catch (e: Exception) {
            Logger.error(e, "")
        }
    }

    override fun onReady() {
        try {
            delegate.onReady()
        } catch (e: Exception) {
            Logger.error(e, "")
        }
    }
}
