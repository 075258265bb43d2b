/*
 * On any click, shows a new spinner dialog through the fragment's parent fragment manager, using a
 * computed tag.
 */
package app.step.reward.ui

import android.view.View
import app.dialog.SpinnerDialogFragment
import com.mc.cpyr.running.step_reward.view.StepRewardFragment
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0

class ShowRulesClickListener(@JvmField val fragment: StepRewardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A fresh dialog instance is created on every click.
        SpinnerDialogFragment().show(fragment.parentFragmentManager, oOoOo0.oOoOo0(byteArrayOf(), 72))
    }
}
