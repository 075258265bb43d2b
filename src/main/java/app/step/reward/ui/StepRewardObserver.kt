/*
 * Reacts to a reward result by retitling one reward item, re-rendering it, and showing a reward
 * dialog whose returned value opens an ad notice dialog. The index given at construction picks the
 * item slot. The observed value must be a RewardResult, or the cast throws ClassCastException.
 */
package app.step.reward.ui

import android.os.Bundle
import app.config2.WithdrawDetail as RewardResult
import app.step.reward.model.StepRewardConstants
import app.ad.dialog2.AdNoticeDialogFragment
import app.ad.dialog2.StepRewardDialog
import com.mc.cpyr.running.step_reward.view.StepRewardFragment
import java.util.Objects
import o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.o0o0OOO0
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oo00oooO.ooOo0o

class StepRewardObserver<T>(
    @JvmField val fragment: StepRewardFragment,
    @JvmField val index: Int
) : ooOo0o<T> {

    override fun onChanged(t: T) {
        val result = t as RewardResult
        val viewModel = fragment.timerViewModel
        // The parsed day is not used here
        result.extraInfo.toIntOrNull()
        // Throws NullPointerException when the fragment's timer view model is null, before any
        // item is changed.
        Objects.requireNonNull(viewModel)
        // Writes the same instance back into its slot, then renders it paired with its index.
        fragment.rewardItems[index].apply {
            title = StepRewardConstants.keyFirst
            fragment.rewardItems[index] = this
        }.also { fragment.renderItem(IndexedValue(index, fragment.rewardItems[index])) }
        // An extraInfo that doesn't parse, such as "abc", passes 0 as the day.
        StepRewardDialog(result.num.toString(), result.extraInfo.toIntOrNull() ?: 0)
            .showForResult(fragment.parentFragmentManager, StepRewardDialog.dialogTag)
            .o0o0OOO0 { position ->
                AdNoticeDialogFragment().apply {
                    // The value handed to the lambda goes to the notice dialog as its count
                    // argument.
                    arguments = Bundle().apply { putInt(AdNoticeDialogFragment.ARG_COUNT, position) }
                }.show(fragment.childFragmentManager, oOoOo0.oOoOo0(byteArrayOf(), 126))
            }
    }
}
