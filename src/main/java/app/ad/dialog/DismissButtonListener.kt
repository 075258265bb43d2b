/*
 * Click handler that sets result code -2 and dismisses the dialog, even after its state is saved.
 */
package app.ad.dialog

import android.view.View

class DismissButtonListener(val durationInt: GoldRewardDialog) : View.OnClickListener {
    override fun onClick(p1: View?) {
        durationInt.setResultCode(-2)
        durationInt.dismissAllowingStateLoss()
    }
}
