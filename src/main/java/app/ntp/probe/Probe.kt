package app.ntp.probe

import java.util.concurrent.atomic.AtomicBoolean

class Probe {
    init {
        AtomicBoolean(false)
    }
}
