/*
 * Click handler that sets result code -2 and dismisses the dialog, allowing state loss.
 */
package app.ad.dialog

import android.view.View

class DismissClickListener(private val handler: GoldRewardDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        handler.setResultCode(-2)
        handler.dismissAllowingStateLoss()
    }
}
