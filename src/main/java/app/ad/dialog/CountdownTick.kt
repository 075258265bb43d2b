/*
 * Callable tick handler that counts down on a DoubleGoldDialog and reveals its close icon after
 * the last tick.
 */
package app.ad.dialog

import android.view.View

class CountdownTick(
    private val dialog: DoubleGoldDialog,
    private val totalTicks: Long
) : (Long) -> Unit {
    override operator fun invoke(tick: Long) {
        // With totalTicks 4, ticks 0 to 3 show 3, 2, 1, 0.
        dialog.binding.countdownText.text = (totalTicks - tick - 1).toString()
        if (tick == totalTicks - 1) {
            dialog.binding.countdownText.isEnabled = true
            dialog.binding.countdownText.text = ""
            dialog.binding.ivClose.visibility = View.VISIBLE
        }
    }
}
