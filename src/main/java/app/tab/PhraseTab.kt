/*
 * Tab type 1303 that routes to the new phrase screen under the same condition LotteryTab uses. On
 * selection it reports a page close before logging a decoded message.
 */
package app.tab

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy
import app.config.online.SessionManager
import app.nav.fragment.FragmentNavObservable
import app.settings.EventTracker
import app.tabs.ui.BaseTab
import app.text.TextDecoder
import cn.kandroidzpz.ppctsfun.R
import navigation.route.FragmentRoute

class PhraseTab : BaseTab() {
    override fun getIconRes(): Int {
        return R.drawable.ksw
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
        // The chain short-circuits, so AppProxy is consulted only when a session exists, its
        // config is present and that config reports hasLottery; any failed check gives a null
        // route.
        val showTab = session != null && config != null && config.hasLottery() && !AppProxy.instance.isReady()

        return if (showTab) {
            FragmentNavObservable("/phrase/new")
        } else {
            null
        }
    }

    override fun getType(): Int {
        return 1303
    }

    override fun onTabSelected() {
        EventTracker.trackPageClose()
        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 249))
    }
}
