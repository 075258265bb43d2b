/*
 * Keeps one shared registry that maps each tab's type to its tab and lazily parses a settings
 * bundle with Gson. The bundle's source string is logged before parsing, and a parse failure
 * prints the stack trace and yields null.
 */
package app.settings.registry

import app.report.crash.LogUtil
import app.settings.model2.ConfigBundle
import app.tabs.ui.BaseTab
import com.google.gson.Gson
import oo00oooO.oOOO0OO0.ooOOooO0

class EntryRegistry {

    /**
     * A second tab with the same type replaces the first.
     */
    private val entriesByType: MutableMap<Int, BaseTab> by lazy { mutableMapOf() }


    /**
     * Computed once, so later reads reuse the result, even a null from a failed parse.
     */
    private val bundle: ConfigBundle? by lazy {
        val raw = oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 55)
        LogUtil.logWarning(ooOOooO0.ooooOoO0(byteArrayOf(), 75), ooOOooO0.ooooOoO0(byteArrayOf(), 1) + raw)
        try {
            Gson().fromJson(raw, ConfigBundle::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun register(tab: BaseTab) {
        entriesByType[tab.type] = tab
    }


    companion object {
        /**
         * Renames the generated getter so it does not clash with getInstance on the JVM.
         */
        @get:JvmName("instanceLazy")
        private val instance: EntryRegistry by lazy {
            EntryRegistry()
        }

        fun getInstance(): EntryRegistry {
            return instance
        }

        private val TAG = ooOOooO0.ooooOoO0(byteArrayOf(), 198)
    }
}
