package app.ui.dialog

import androidx.lifecycle.Lifecycle
import app.lifecycle.callback.LifecycleStateListener
import bus.core.dispatch.EventHub
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import app.lockscreen.LockScreenActivity
import support.lifecycle.AdSlot

class FragmentLifecycleObserver(
    @JvmField val fragment: LockScreenActivity,
    @JvmField val lifecycle: Lifecycle
) : LifecycleStateListener {

    override fun onStateChanged(source: AdSlot, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                EventHub.getDefault().register(fragment)
            }
            Lifecycle.Event.ON_DESTROY -> {
                EventHub.getDefault().unregister(fragment)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {
            }
        }

    }
}
