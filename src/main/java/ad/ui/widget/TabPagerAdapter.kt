/*
 * Supplies a FragmentStateAdapter with one page per entry in tabs; the page count does not depend
 * on circular or on the stored host and config.
 */
package ad.ui.widget

import ad.core.status.AdStatusChecker
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.settings.model.AppConfig

class TabPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    @JvmField val tabs: List<TabItem>,
    @JvmField val pageHost: AdStatusChecker,
    @JvmField val pageConfig: AppConfig,
    @JvmField val circular: Boolean
) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * An empty tabs list yields zero pages.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }
}
