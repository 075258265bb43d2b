/*
 * Tab type 1307 with a fixed icon, empty title and no fragment; getRoute checks the current
 * session's config before offering the lottery dial route.
 */
package app.tab

import androidx.fragment.app.Fragment
import app.analytics.AppProxy
import app.config.online.SessionManager
import app.nav.fragment.FragmentNavObservable
import app.settings.EventTracker
import app.tabs.ui.BaseTab
import cn.kandroidzpz.ppctsfun.R
import navigation.route.FragmentRoute

class LotteryTab : BaseTab() {
    override fun getType(): Int {
        return 1307
    }

    override fun getIconRes(): Int {
        return R.drawable.nyc
    }

    override fun getTitle(): String {
        return ""
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getRoute(): FragmentRoute<Fragment>? {
        val session = SessionManager.instance.getSession()
        val config = session?.appConfig2
        // A missing session or config counts as no lottery. Otherwise the config must report
        // hasLottery and AppProxy must not be ready, or the route is null.
        val hasLottery = if (session == null || config == null) {
            false
        } else {
            config.hasLottery() && !AppProxy.instance.isReady()
        }

        return if (hasLottery) {
            FragmentNavObservable("/lottery/dial")
        } else {
            null
        }
    }

    /**
     * Selecting this tab reports a page close to EventTracker instead of logging to
     * AnalyticsDispatcher.
     */
    override fun onTabSelected() {
        EventTracker.trackPageClose()
    }
}
