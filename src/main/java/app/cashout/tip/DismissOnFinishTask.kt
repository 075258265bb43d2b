/*
 * Runnable that sets RESULT_OK on the fragment before dismissing it.
 */
package app.cashout.tip

class DismissOnFinishTask(val fragment: CashoutTipFragment) : Runnable {
    override fun run() {
        fragment.setResultCode(android.app.Activity.RESULT_OK)
        fragment.dismissAllowingStateLoss()
    }
}
