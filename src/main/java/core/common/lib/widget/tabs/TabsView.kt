package core.common.lib.widget.tabs

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import core.common.lib.widget.tabs.model.Tab

/** The screen that shows the bottom tabs: its views, the tabs to show, and its reactions. */
interface TabsView {
    fun tabLayout(): TabLayout

    fun viewPager(): ViewPager

    /** The tabs to show, in order; null when there is no tab config. */
    fun tabs(): List<Tab>?

    /** Called after the tabs were (re)built. */
    fun selectDefaultTab()

    fun onTabClick(id: Int, view: Tab?)
}
