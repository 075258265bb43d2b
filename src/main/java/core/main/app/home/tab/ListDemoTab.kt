package core.main.app.home.tab

import androidx.fragment.app.Fragment
import app.tabs.ui.BaseTab
import navigation.route.FragmentRoute

/** A demo tab: no server tab type names it (type -1), so a tab config never shows it; its page is empty. */
class ListDemoTab : BaseTab() {
    override fun getType(): Int {
        return -1
    }

    override fun getIconRes(): Int {
        return 0
    }

    override fun getTitle(): String {
        return ""
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getRoute(): FragmentRoute<Fragment>? {
        return null
    }

    override fun onTabSelected() {
    }
}
