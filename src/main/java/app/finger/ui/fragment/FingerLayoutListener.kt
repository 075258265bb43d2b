/*
 * Deferred path for FingerFragment's finger animation. After the action button's next layout, it
 * shows the animation over the button and stores it in fingerView if the fragment is still
 * visible.
 */
package app.finger.ui.fragment

import android.view.View
import app.main.core.ui.generated.databinding.FragmentBinding

class FingerLayoutListener(val fragment: FingerFragment) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removed first, so later layouts of the button do not show another animation.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            val binding = fragment.requireBinding() as FragmentBinding

            fragment.fingerView = fragment.fingerHelper.showAt(
                binding.layout,
                binding.actionButton,
                finger_size_dp = 130f
            )
        }
    }
}
