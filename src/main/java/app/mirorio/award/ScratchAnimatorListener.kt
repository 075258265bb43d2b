/*
 * Hides the fragment's reward icon when a ViewTweener animation ends. If autoPlay is set, it then
 * clicks the start button programmatically.
 */
package app.mirorio.award

import android.animation.Animator
import android.view.View
import app.overlay.ViewTweener
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchAnimatorListener(
    private val fragment: MirorioFragment
) : ViewTweener.TweenListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val image = fragment.binding.content.rewardIcon
        // INVISIBLE keeps the icon's layout space, so nearby views do not shift when it hides.
        image.visibility = View.INVISIBLE
        if (fragment.autoPlay) {
            fragment.binding.content.startButton.performClick()
        }
    }

    override fun update(animation: Float) {
    }
}
