package app.marquee

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * Animation listener for marquee view animations.
 *
 * @property marqueeView The MarqueeView instance
 */
class MarqueeAnimationListener(
    private val marqueeView: MarqueeView
) : Animation.AnimationListener {
    
    override fun onAnimationEnd(animation: Animation) {
        // Increment the index
        val nextIndex = ++marqueeView.itemIndex

        if (nextIndex >= marqueeView.messages.size) {
            marqueeView.itemIndex = 0
        }

        // Create new item view
        val itemView = marqueeView.createItemView(marqueeView.messages[marqueeView.itemIndex])
        if (itemView.parent == null) {
            marqueeView.addView(itemView)
        }

        // Reset pending flag
        marqueeView.pendingFlag = false
    }

    override fun onAnimationStart(animation: Animation) {
        // Cancel animation if pending flag is set
        if (marqueeView.pendingFlag) {
            animation.cancel()
        }
        marqueeView.pendingFlag = true
    }

    override fun onAnimationRepeat(animation: Animation) {
        // No action needed
    }
}
