package app.marquee

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import common.text.StringDecoder as ConfigStringDecoder

/**
 * Starter for marquee view animations.
 *
 * @property marqueeView The MarqueeView instance
 * @property inAnimationRes Resource ID for in animation
 * @property outAnimationRes Resource ID for out animation
 */
class MarqueeStarter(
    private val marqueeView: MarqueeView,
    private val inAnimationRes: Int,
    private val outAnimationRes: Int
) : Runnable {
    
    override fun run() {
        // Clear existing views and animations
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        // Validate messages
        if (marqueeView.messages.isNullOrEmpty()) {
            throw RuntimeException(ConfigStringDecoder.decode(byteArrayOf(), 175))
        }

        // Set up first message
        marqueeView.itemIndex = 0
        marqueeView.addView(marqueeView.createItemView(marqueeView.messages[0]))

        // Set up animations if multiple messages
        if (marqueeView.messages.size > 1) {
            var animation: Animation = AnimationUtils.loadAnimation(marqueeView.context, inAnimationRes)

            if (marqueeView.hasExtraText) {
                animation.duration = marqueeView.animationDuration.toLong()
            }

            marqueeView.inAnimation = animation
            animation = AnimationUtils.loadAnimation(marqueeView.context, outAnimationRes)

            if (marqueeView.hasExtraText) {
                animation.duration = marqueeView.animationDuration.toLong()
            }

            marqueeView.outAnimation = animation
            marqueeView.startFlipping()
        }

        // Set animation listener
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
