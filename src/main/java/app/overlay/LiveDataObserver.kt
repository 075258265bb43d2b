/*
 * Holds a transition's owner, views, bounds and listener, and when invoked with an event holder,
 * subscribes a TransitionObserver built from itself under that lifecycle owner.
 */
package app.overlay

import android.view.ViewGroup
import android.widget.ImageView
import app.animation.lifecycle.AnimationEvent
import common.state.MutableValue as EventLiveData
import androidx.lifecycle.LifecycleOwner as LifecycleHost

class LiveDataObserver(
        val owner: LifecycleHost?,
        val listener: ViewTweener.TweenListener?,
        val imageView: ImageView?,
        val overlay: ViewTweener.Bounds?,
        val secondOverlay: ViewTweener.Bounds?,
        val container: ViewGroup?,
        currentTime: Long
) : Function1<Any, Any> {

    /**
     * The argument must be a MutableValue of AnimationEvent and owner must be non-null, or the
     * cast or the !! throws; the result is always Unit.
     */
    override fun invoke(it: Any): Any {
        val liveData = it as EventLiveData<AnimationEvent>
        liveData.observe(owner!!, TransitionObserver(this))
        return Unit
    }
}
