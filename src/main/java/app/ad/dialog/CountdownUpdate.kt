/*
 * Tick callback for a countdown dialog: for each zero-based tick index it shows the remaining
 * count in countdownText. On the final tick it blanks that text and shows the ticker row.
 */
package app.ad.dialog

import android.view.View
import kotlin.jvm.internal.Lambda
import app.ad.reward.ui.databinding.CountdownDialogBinding

class CountdownUpdate(
    val sessionInfoOfInt: BaseBindingDialogFragment<*>,
    val audioLevelSmoothed: Long
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        val timeAbsInt: Long = remainInt(p1)

        val durationInt: CountdownDialogBinding = sessionInfoOfInt.binding as CountdownDialogBinding

        durationInt.countdownText.text = timeAbsInt.toString()

        // On the last tick the number is cleared and the ticker row is shown
        if (p1 == audioLevelSmoothed - 1L) {
            (sessionInfoOfInt.binding as CountdownDialogBinding).countdownText.text = ""

            (sessionInfoOfInt.binding as CountdownDialogBinding).tickerRow.visibility = View.VISIBLE
        }
    }

    private fun remainInt(addrForInt: Long): Long {
        // With a total of 5, tick 0 gives 4 and tick 4 gives 0.
        return audioLevelSmoothed - addrForInt - 1L
    }
}
