/*
 * Observer that logs each Boolean it receives, including null, and then always asks the
 * TabsManager to refresh its tabs, whatever the value.
 */
package app.tabs.ui

import androidx.lifecycle.Observer
import app.nav.log.NavLog
import com.tz.gg.kits.newtab.TabsManager
import oo00oooO.oOOO0OO0.ooOOooO0

class TabsChangedListener<T>(@JvmField val tabsManager: TabsManager) : Observer<Boolean?> {
    override fun onChanged(isVisible: Boolean?) {
        NavLog.log(ooOOooO0.ooooOoO0(byteArrayOf(), 39), ooOOooO0.ooooOoO0(byteArrayOf(), 47) + isVisible)
        tabsManager.refreshTabs()
    }
}
