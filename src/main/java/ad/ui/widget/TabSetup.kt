/*
 * Links a TabbedPageFragment's pager and tab layout when run. It installs a fresh page adapter,
 * moves the selected tab when pages change and moves the page when a tab is picked. It also
 * reports each selected tab's code and name as an analytics event through TabSelectionConsumer.
 */
package ad.ui.widget

import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsDispatcher
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

/** Handles the initial setup of a [TabbedPageFragment]'s [ViewPager2] and [TabLayout]. */
class TabSetup(private val owner: TabbedPageFragment) : Runnable {
    /**
     * Each run creates a new adapter and adds another page callback and tab listener without
     * removing earlier ones.
     */
    override fun run() {
        val adapter = owner.createPageAdapter()
        owner.binding.pager.adapter = adapter
        val tabs = owner.binding.tabLayout
        // Page changes reach TabPageChangeListener, whose consumer is bound to the same adapter
        // that was just installed.
        owner.binding.pager.registerOnPageChangeCallback(
            TabPageChangeListener(tabs, TabSelectionConsumer(adapter)),
        )
        tabs.addOnTabSelectedListener(TabPagerSelector(owner.binding.pager))
    }

    /**
     * Sends one analytics event for each reported index, carrying that tab's code and name from
     * adapter.tabs.
     */
    class TabSelectionConsumer(private val adapter: TabPagerAdapter?) : Consumer<Int?> {
        override fun accept(index: Int?) {
            val adapter = adapter
            // If either the index or the adapter is null, no event is sent.
            if (index != null && adapter != null) {
                val tabItem = adapter.tabs[index]
                AnalyticsDispatcher.dispatchEvent(
                    oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 172),
                    mapOf(
                        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 223) to tabItem.code,
                        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 142) to tabItem.name,
                    ),
                )
            }
        }
    }
}
