/*
 * Tab type 4 whose route depends on both the configured tab list and AppProxy; the decision is
 * logged under a scoped tag before the route is returned.
 */
package app.tab

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy
import app.base.log.VLog
import app.nav.fragment.FragmentNavObservable
import app.tabs.ui.BaseTab
import app.tabs.ui.TabHelper
import app.text.TextDecoder
import cn.kandroidzpz.ppctsfun.R
import navigation.route.FragmentRoute

class NewsTab : BaseTab() {
    companion object {}

    override fun getType(): Int {
        return 4
    }

    override fun getIconRes(): Int {
        return R.drawable.fmr
    }

    override fun getTitle(): String {
        return ""
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getRoute(): FragmentRoute<Fragment>? {
        val useApi = run {
            // The lookup uses the string "4", the same digits getType returns. The tab gets the
            // news loader route only if TabHelper finds that entry and AppProxy is not ready;
            // otherwise getRoute returns null.
            val showTab = TabHelper.findTabByType("4") != null
            showTab && !AppProxy.instance.isReady()
        }
        val logger = VLog.scoped("home:tab:news")
        logger.info("news config $useApi")
        if (useApi) {
            return FragmentNavObservable("/redpacket/news/loader")
        }
        return null
    }

    /**
     * Each selection logs a message decoded by TextDecoder through AnalyticsDispatcher.
     */
    override fun onTabSelected() {
        AnalyticsDispatcher.logInfo(
            TextDecoder.decode(
                byteArrayOf(), 0
            )
        )
    }
}
