package core.common.lib.widget.tabs

import com.tz.gg.kits.newtab.TabsManager

/** Rebuilds the tabs when the restricted mode changes. */
class TabsRefreshAction(private val manager: TabsManager) : (Boolean?) -> Unit {
    override fun invoke(restricted: Boolean?) {
        manager.refreshTabs()
    }
}
