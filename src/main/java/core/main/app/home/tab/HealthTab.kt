/*
 * A bottom tab of type 1308 with the health icon and a title read from string resources through
 * the app context. It builds no fragment itself. getRoute gives a route to "/body/page/home" only
 * while AppProxy reports not ready, and null once it is ready. Selecting the tab does nothing
 * extra.
 */
package core.main.app.home.tab

import androidx.fragment.app.Fragment
import app.analytics.AppProxy
import app.base.di.holder.AppComponentHolder
import app.nav.fragment.FragmentNavObservable
import app.tabs.ui.BaseTab
import cn.kandroidzpz.ppctsfun.R
import navigation.route.FragmentRoute

/** The health tab (1308, broadcast m_action_health): the body-data page. */
class HealthTab : BaseTab() {
    override fun getType(): Int {
        return 1308
    }

    override fun getIconRes(): Int {
        return R.drawable.main_tab_health
    }

    override fun getTitle(): String {
        return AppComponentHolder.baseAppComponent.context().getString(R.string.main_tab_health)
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getRoute(): FragmentRoute<Fragment>? {
        return if (AppProxy.instance.isReady()) {
            null
        } else {
            FragmentNavObservable("/body/page/home")
        }
    }

    override fun onTabSelected() {
    }
}
