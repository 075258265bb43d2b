/*
 * Turns LiveData animation events into overlay updates. A tagged event's value becomes the
 * progress passed to the listener and used to move and resize the image view between the holder's
 * two bounds. Start and end events reach the listener, and an end event first removes the view.
 */
package app.overlay

import androidx.lifecycle.Observer
import app.base.lib.common.util.log.Logger
import app.animation.lifecycle.AnimationEvent
import oo00oooO.oOOO0OO0.ooOOooO0

class TransitionObserver(val holder: LiveDataObserver) : Observer<AnimationEvent> {
    override fun onChanged(aze: AnimationEvent) {
        if (aze.isTagged) {
            val tag = aze.tag
            if (tag != null) {
                // Failures here, such as a null holder field or a tag that cannot be converted,
                // are logged rather than thrown.
                try {
                    holder.listener?.update(tag.toFloat())
                    ViewTweener.interpolateView(holder.imageView!!, holder.overlay!!, holder.secondOverlay!!, tag.toFloat())
                } catch (e: Exception) {
                    Logger.forTag(ooOOooO0.ooooOoO0(byteArrayOf(), 194))
                        .log(ooOOooO0.ooooOoO0(byteArrayOf(), 85) + e.message)
                }
            }
        } else if (aze.isStart) {
            holder.listener?.onAnimationStart(aze.animator!!)
        } else if (aze.isEnd) {
            holder.container?.removeView(holder.imageView)
            holder.listener?.onAnimationEnd(aze.animator!!)
        }
    }
}
