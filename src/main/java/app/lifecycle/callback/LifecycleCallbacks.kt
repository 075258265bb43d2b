package app.lifecycle.callback

import androidx.lifecycle.LifecycleOwner as AdSlot

/**
 * Lifecycle callbacks, each called with an [AdSlot].
 */
interface LifecycleCallbacks {
    fun onCreate(slot: AdSlot)
    fun onStart(slot: AdSlot)
    fun onResume(slot: AdSlot)
    fun onPause(slot: AdSlot)
    fun onDestroy(slot: AdSlot)
    fun onStop(slot: AdSlot)
}
