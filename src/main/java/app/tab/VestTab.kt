/*
 * Tab type 1300, the one tab here that always yields a route and shows a title, which is read from
 * string resources through the app component's context.
 */
package app.tab

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy
import app.base.di.holder.AppComponentHolder
import app.nav.fragment.FragmentNavObservable
import app.tabs.ui.BaseTab
import app.text.TextDecoder
import cn.kandroidzpz.ppctsfun.R
import navigation.route.FragmentRoute

class VestTab : BaseTab() {
    override fun getIconRes(): Int {
        return R.drawable.d9_
    }

    override fun getTitle(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        return context.getString(R.string.fdo)
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getRoute(): FragmentRoute<Fragment>? {
        // A ready AppProxy selects the vestA09 home route and a not-ready one selects the vestB1
        // route, so the tab has a destination in both states.
        return if (AppProxy.instance.isReady()) {
            FragmentNavObservable("/vestA09/fm09/home09")
        } else {
            FragmentNavObservable("/vestB1/fm/home")
        }
    }

    override fun getType(): Int {
        return 1300
    }

    /**
     * Logs a decoded message first, then the fixed nav_running event.
     */
    override fun onTabSelected() {
        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 46))
        AnalyticsDispatcher.logInfo("nav_running")
    }
}
