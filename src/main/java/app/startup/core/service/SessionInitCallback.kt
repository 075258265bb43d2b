package app.startup.core.service

import app.media.item.Callback
import app.net.gate.NetworkGate

/** Reports the end of the session set-up to the start-up [gate], which opens once everything it waits for is ready. */
class SessionInitCallback(private val gate: NetworkGate) : Callback<Boolean> {
    override fun accept(t: Boolean) {
        gate.reportEvent(javaClass.simpleName)
    }
}
