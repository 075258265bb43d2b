/*
 * Adapts a view click function to AdStatusChecker, forwarding each click to its onViewClicked.
 */
package app.flow.ads

import android.view.View

class ViewClickAction(private val adStatus: AdStatusChecker) : (View) -> Unit {
    override fun invoke(view: View) {
        adStatus.onViewClicked()
    }
}
