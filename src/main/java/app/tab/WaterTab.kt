/*
 * Tab type 1305 with a fixed icon, empty title and no fragment, routed to the water home page only
 * while AppProxy is not ready.
 */
package app.tab

import androidx.fragment.app.Fragment
import app.analytics.AppProxy
import app.nav.fragment.FragmentNavObservable
import app.tabs.ui.BaseTab
import cn.kandroidzpz.ppctsfun.R
import navigation.route.FragmentRoute

class WaterTab : BaseTab() {
    override fun getType(): Int {
        return 1305
    }

    override fun getIconRes(): Int {
        return R.drawable.k51
    }

    override fun getTitle(): String {
        return ""
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getRoute(): FragmentRoute<Fragment>? {
        val appProxy = AppProxy.instance
        return if (appProxy.isReady()) {
            null
        } else {
            FragmentNavObservable("/new/water/page/new/home")
        }
    }

    /**
     * Selecting this tab does nothing; unlike most tabs here, it logs no analytics event.
     */
    override fun onTabSelected() {
    }
}
