/*
 * Binds an animation driver to a lifecycle owner: on start it resumes the animation, on pause it
 * pauses it, and on destroy it cancels it and removes the observer. The state holder is created
 * lazily and passed to onState once during construction, after the observer is added. Subclasses
 * provide animate, pause, resume and cancel, and they publish events into that same state.
 */
package app.animation.lifecycle

import android.view.View
import app.arch.lifecycle.addObscureObserver
import app.lifecycle.callback.LifecycleCallbacks
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import androidx.lifecycle.LifecycleOwner as AdSlot
import common.state.MutableValue

abstract class BaseAnimationDriver(
    @JvmField
    var owner: AdSlot,
    onState: (MutableValue<AnimationEvent>) -> Unit
) {
    private val stateLazy = lazy { MutableValue<AnimationEvent>() }

    val state: MutableValue<AnimationEvent> by stateLazy

    init {
        val lifecycle = owner.lifecycle
        val observer = object : LifecycleCallbacks {
            override fun onCreate(owner: AdSlot) {}

            override fun onStart(owner: AdSlot) {
                resume()
            }

            override fun onResume(owner: AdSlot) {}

            override fun onPause(owner: AdSlot) {
                pause()
            }

            override fun onStop(owner: AdSlot) {}

            override fun onDestroy(owner: AdSlot) {
                cancel()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }
        }

        lifecycle?.addObscureObserver(observer)

        // Reading state here creates the lazy holder, so the callback gets the same instance that
        // subclasses later publish to.
        onState(state)
    }

    abstract fun animate(
        view: View,
        duration: Long,
        vararg values: Float
    )

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()
}
