/*
 * Updates the gold text on every animation frame with the animator's current value.
 */
package app.wallet

import android.animation.ValueAnimator
import app.ui.util.formatWithPattern
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/**
 * Animation updater for wallet balance display.
 *
 * @property walletView The CommonUserWalletView instance
 */
class WalletBalanceUpdater(
    private val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs a Float animator such as ValueAnimator.ofFloat; other value types throw on the
        // first frame.
        val animatedValue = animation.animatedValue as Float
        walletView.binding.goldText.text = animatedValue.formatWithPattern(2)
    }
}
