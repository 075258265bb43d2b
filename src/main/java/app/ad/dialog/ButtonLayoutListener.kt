/*
 * One-shot layout listener that waits until the GoldRewardDialog button has been laid out and has
 * a width, then shows the dialog's LottieOverlay over the container, anchored to that button.
 */
package app.ad.dialog

import android.view.View
import app.ad.core.main.databinding.GoldRewardDialogBinding
import app.overlay.LottieOverlay
import app.ui.metrics.dpToPx

class ButtonLayoutListener(
    private val sessionInfoVArg: GoldRewardDialog
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, p1: Int, p2: Int, p3: Int, p4: Int,
        p5: Int, p6: Int, p7: Int, p8: Int
    ) {
        // The listener is removed first so the overlay is shown only on the first layout pass.
        view.removeOnLayoutChangeListener(this)
        val lastIntForWidth = (sessionInfoVArg.binding as GoldRewardDialogBinding).button.width
        // For a 300 px button where 40 dp comes to 80 px, offsetX is 150 minus 80, which is 70.
        val offsetX = lastIntForWidth / 2 - dpToPx(sessionInfoVArg.requireActivity(), 40f)
        val offsetY = dpToPx(sessionInfoVArg.requireActivity(), 10f)
        (sessionInfoVArg.lazyDefaults as LottieOverlay).show(
            (sessionInfoVArg.binding as GoldRewardDialogBinding).container,
            (sessionInfoVArg.binding as GoldRewardDialogBinding).button,
            offsetX,
            offsetY,
        )
    }
}
