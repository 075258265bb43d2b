package app.tabs.ui

import androidx.fragment.app.Fragment
import core.common.lib.widget.tabs.model.Tab
import navigation.route.FragmentRoute

/**
 * A bottom tab whose page is either made here ([createFragment]) or reached through the router ([getRoute]);
 * with neither (or when the route finds no page) it shows an empty page.
 */
abstract class BaseTab : Tab() {

    abstract override fun getType(): Int

    abstract override fun getIconRes(): Int

    /** The tab's own title; the tab config's title wins (see [Tab.title]). */
    abstract fun getTitle(): String

    abstract fun createFragment(): Fragment?

    abstract fun getRoute(): FragmentRoute<Fragment>?

    abstract override fun onTabSelected()

    override fun defaultTitle(): String = getTitle()

    override fun fragment(): Fragment {
        createFragment()?.let { return it }
        val route = getRoute() ?: return Fragment()
        return route.onErrorComplete().blockingFirst(Fragment())
    }
}
