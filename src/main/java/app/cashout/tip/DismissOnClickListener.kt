/*
 * Dismisses the given tip dialog on click, allowing state loss. Kinds 0 and 1 both dismiss, and
 * any other kind throws.
 */
package app.cashout.tip

import android.view.View

internal class DismissOnClickListener(
    private val kind: Int,
    private val fragment: CashoutTipFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.dismissAllowingStateLoss()
            1  -> fragment.dismissAllowingStateLoss()
            else -> throw NullPointerException()
        }
    }
}
