/*
 * Click handler for MoneyBodyDialogFragment's close button: it logs an analytics event, delivers
 * result -1 to the dialog's observer, then dismisses the dialog.
 */
package app.dialog.money

import android.view.View

import app.analytics.AnalyticsDispatcher
import app.codec.StringDecoder

class MoneyBodyCloseListener(private val dialog: MoneyBodyDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsDispatcher.logInfo(StringDecoder.decode(
            byteArrayOf(), 204
        ))
        dialog.deliverResult(-1);
        // Dismissing with state loss allowed avoids an IllegalStateException if the host has
        // already saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
