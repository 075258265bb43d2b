/*
 * Click handler that records a page-open event and then passes the fragment's wxCallback and a
 * true flag to its wxManager request, matching the other tab handlers.
 */
package app.purse.click

import android.view.View
import app.settings.EventTracker
import com.mc.cpyr.running.module_purse.view.PurseFragment

class PurseTabClickC(private val fragment: PurseFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackPageOpen()

        fragment.wxManager.request(fragment.wxCallback,true)
    }
}
