/*
 * Waits for one layout pass of the view it is attached to. It then shows the fragment's
 * LottieOverlay over the start button, placed using the button's measured width.
 */
package app.mirorio.award

import android.view.View
import app.overlay.LottieOverlay
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.base.util.ext.dpToPx

class ScratchLayoutListener(
    private val fragment: MirorioFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this run only once, so later layout changes do not show the
        // overlay again.
        v.removeOnLayoutChangeListener(this)
        val closeButton = fragment.binding.content.startButton
        val width = closeButton.width
        val offsetValue = width / 2
        // For example, a 200 px wide button gives an offset of 100, so x is 100 minus 40 dp in
        // pixels.
        var x = offsetValue - fragment.requireActivity().dpToPx(40)
        var y = fragment.requireActivity().dpToPx(10)

        (fragment.stateFactory.value as LottieOverlay).show(
            fragment.binding.content.rootLayout,
            fragment.binding.content.startButton,
            x,
            y
        )
    }
}
