/*
 * Dismisses the RewardCountdownFragment on click, even after its state is saved.
 */
package app.dialog.listener

import android.view.View

class DismissClickListener(val fragment: RewardCountdownFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissAllowingStateLoss()
    }
}
