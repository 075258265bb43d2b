package app.base.ui

import android.view.Choreographer

/** On the next frame, brings the fragment's binding up to date if its view is still there. */
class BindingFrameCallback(private val fragment: BaseBindingFragment<*>) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        if (fragment.isAdded && fragment.view != null) {
            fragment.binding.executePendingBindings()
        }
    }
}
