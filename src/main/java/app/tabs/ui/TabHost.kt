/*
 * Contract for a host that exposes an optional ViewPager and TabLayout and its BaseTab list, binds
 * tabs by index, and resets.
 */
package app.tabs.ui

import androidx.viewpager.widget.ViewPager
import app.tabs.ui.BaseTab
import com.google.android.material.tabs.TabLayout

interface TabHost {
    fun getViewPager(): ViewPager?
    fun getTabLayout(): TabLayout?
    fun getTabs(): List<BaseTab>
    fun bindTab(tabIndex: Int, tab: BaseTab)
    fun reset()
}
