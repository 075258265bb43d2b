/*
 * Click handler for MoneyDialogFragment's OK button: it logs an analytics event, delivers result 1
 * to the dialog's observer, and then dismisses the dialog.
 */
package app.dialog.money

import android.view.View

import app.analytics.AnalyticsDispatcher
import app.codec.StringDecoder

class MoneyDialogOkListener(dialog: MoneyDialogFragment) :
    View.OnClickListener {
    private val dialog = dialog
    override fun onClick(view: View?) {
        AnalyticsDispatcher.logInfo(StringDecoder.decode(
            byteArrayOf(), 122
        ))
        // Result 1 is the positive counterpart to the -1 that the close listeners deliver.
        dialog.deliverResult(1);
        dialog.dismissAllowingStateLoss()
    }
}
