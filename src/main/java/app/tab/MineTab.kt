/*
 * Tab type 1306 with a fixed icon, empty title and no fragment of its own. It routes to the mine
 * home screen only while AppProxy is not ready.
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

class MineTab : BaseTab() {
    override fun getIconRes(): Int {
        return R.drawable.b3w
    }

    override fun getTitle(): String {
        return ""
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getRoute(): FragmentRoute<Fragment>? {
        return if (AppProxy.instance.isReady()) {
            null
        } else {
            FragmentNavObservable("/mine/fm/home")
        }
    }

    /**
     * Each selection logs a message decoded by StringDecoder through AnalyticsDispatcher.
     */
    override fun onTabSelected() {
        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 197))
    }

    override fun getType(): Int {
        return 1306
    }
}
