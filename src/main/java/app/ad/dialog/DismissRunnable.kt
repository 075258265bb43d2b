/*
 * Sets result code -2 on the given dialog, then dismisses it even if state is already saved.
 */
package app.ad.dialog

import app.core.base.common.dialog.BaseDialogFragment as AutoDismissDialogFragment

internal class DismissRunnable(private val dialog: AutoDismissDialogFragment) : Runnable{

    override fun run() {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
