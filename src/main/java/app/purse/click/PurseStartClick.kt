/*
 * Click handler that logs an info message and then starts the app initializer with the purse
 * fragment's context, which must be attached or requireContext throws.
 */
package app.purse.click

import android.view.View
import app.analytics.AnalyticsDispatcher
import app.init3.AppInitializer
import app.text.TextDecoder
import com.mc.cpyr.running.module_purse.view.PurseFragment

class PurseStartClick(private val fragment:PurseFragment):View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 7))
        AppInitializer.startInitializer(fragment.requireContext())
    }
}
