package bus.core.dispatch

import org.greenrobot.eventbus.EventBus

/** The app's event bus: EventBus's default bus. */
object EventHub {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}
