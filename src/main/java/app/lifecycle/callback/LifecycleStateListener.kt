package app.lifecycle.callback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as AdSlot

/**
 * Notified when a lifecycle event occurs.
 */
interface LifecycleStateListener {
    fun onStateChanged(slot: AdSlot, event: Lifecycle.Event)
}
