/*
 * Tab type 900 with a fixed icon, an empty title and no fragment of its own, so its content comes
 * only from getRoute.
 */
package app.tab

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy
import app.nav.fragment.FragmentNavObservable
import app.tabs.ui.BaseTab
import cn.kandroidzpz.ppctsfun.R
import common.text.StringDecoder
import navigation.route.FragmentRoute

class ChatTab : BaseTab() {
    override fun getType(): Int {
        return 900
    }

    override fun getIconRes(): Int {
        return R.drawable.wag
    }

    override fun getTitle(): String {
        return ""
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getRoute(): FragmentRoute<Fragment>? {
        val appProxy = AppProxy.instance
        // The conversation list route is offered only while AppProxy is not ready; once it is
        // ready the tab has no route. A new FragmentNavObservable is built on each call.
        return if (appProxy.isReady()) {
            null
        } else {
            FragmentNavObservable("/chat/fragment/conversationList")
        }
    }

    /**
     * Each selection logs a message decoded by StringDecoder through AnalyticsDispatcher.
     */
    override fun onTabSelected() {
        AnalyticsDispatcher.logInfo(
            StringDecoder.decode(
                byteArrayOf(), 164
            )
        )
    }
}
