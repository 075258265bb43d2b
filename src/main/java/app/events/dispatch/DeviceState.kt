package app.events.dispatch

import android.os.Bundle

/** The pending load a scheduled check starts: hands its [bundle] to the request's [holder]. */
class DeviceState(private val bundle: Bundle, private val holder: ConfigHolder) : Runnable {
    override fun run() {
        holder.loaded = bundle
    }
}
