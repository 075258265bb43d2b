/*
 * On any click, finishes the activity that hosts the given step reward fragment.
 */
package app.step.reward.ui

import android.view.View
import com.mc.cpyr.running.step_reward.view.StepRewardFragment

class FinishClickListener(@JvmField val fragment: StepRewardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
