/*
 * Helpers for tab navigation that share no state of their own. The selection helper logs the tab
 * type and position, then puts both into an Intent as extras and hands it to an object obtained
 * for the context. The lookups return null when nothing matches: one searches the current
 * session's four tab configs by type string, the other maps an int type to a TabLayout tab.
 */
package app.tabs.ui

import android.content.Context
import android.content.Intent
import app.config.online.SessionManager
import app.core.format.BuilderStringDecoder
import app.core.text.StringDecoder
import app.nav.log.NavLog
import app.settings.model.TabConfig
import app.tabs.ui.BaseTab
import com.google.android.material.tabs.TabLayout
import oo00oooO.oOOO0OO0.ooOOooO0

object TabHelper {
    init {
        // Decoded once when the object is loaded; the result is not kept
        StringDecoder.decode(byteArrayOf(), 3)
    }

    /**
     * The Intent's action and both extra keys are decoded strings, so a receiver has to use the
     * same decoded values to read type and position.
     */
    fun sendTabSelected(context: Context, type: Int, position: Int) {
        val tag = StringDecoder.decode(byteArrayOf(), 143)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 211, builder, type)
        NavLog.log(tag, builder.append(ooOOooO0.ooooOoO0(byteArrayOf(), 189)).append(position).toString())
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 241))
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 197), type)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 65), position)
        oo00oooO.o0Ooo0oO.oOoOo0.oOoOo0.oOoOo0(context).ooO00oO(intent)
    }

    /**
     * Checks tab1Config through tab4Config in that order, so if tab2 and tab4 both have type "x",
     * tab2 is returned. A missing session or tab config adds a null entry, and a null entry never
     * equals the non-null type.
     */
    fun findTabByType(type: String): TabConfig.SdkInfo? {
        val list = ArrayList<TabConfig.SdkInfo?>()
        val tabConfig = SessionManager.instance.session?.tab
        list.add(tabConfig?.tab1Config)
        val tabConfig1 = SessionManager.instance.session?.tab
        list.add(tabConfig1?.tab2Config)
        val tabConfig2 = SessionManager.instance.session?.tab
        list.add(tabConfig2?.tab3Config)
        val tabConfig3 = SessionManager.instance.session?.tab
        list.add(tabConfig3?.tab4Config)
        for (c in list) {
            if (c?.type == type) return c
        }
        return null
    }

    /**
     * Uses the index of the first BaseTab with the given type as the TabLayout position, so tabs
     * must be in the same order as the layout's tabs. For example, tab types [1, 3, 5] with type 3
     * give getTabAt(1).
     */
    fun findTabView(tabLayout: TabLayout, tabs: List<BaseTab>, type: Int): TabLayout.Tab? {
        var index = -1
        for (i in tabs.indices) {
            val tab = tabs[i]
            if (tab.type == type) {
                index = i
                break
            }
        }
        // If no tab has this type, it logs and returns null instead of calling getTabAt(-1).
        if (index < 0) {
            NavLog.log(StringDecoder.decode(byteArrayOf(), 69), ooOOooO0.ooooOoO0(byteArrayOf(), 192) + type)
            return null
        }
        return tabLayout.getTabAt(index)
    }
}
