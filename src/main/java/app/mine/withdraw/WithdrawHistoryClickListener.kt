/*
 * On click, records a button-click event, then navigates from the fragment's activity to the
 * withdraw history route; requireActivity throws when the fragment has no activity.
 */
package app.mine.withdraw

import android.view.View
import com.cc.bb.module_mine.view.fragment.MineFragment
import app.net.gate.RouteNavigator
import app.settings.EventTracker

/**
 * Opens the withdraw history screen.
 */
class WithdrawHistoryClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackButtonClick()
        val activity = fragment.requireActivity()
        RouteNavigator.navigateTo(activity, "/withdraw/history/main")
    }
}
