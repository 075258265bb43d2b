package app.events.dispatch

import android.os.Bundle

/** The pending load's request: the receiver that asked and the bundle it fills; [loaded] holds the last bundle loaded. */
class ConfigHolder(val receiver: ScheduledCheckReceiver, val bundle: Bundle) {
    @Volatile
    var loaded: Bundle? = null
}
