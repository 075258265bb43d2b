/*
 * Saves compound-button checked changes to preferences through one shared listener instance.
 */
package app.console.state

import android.widget.CompoundButton
import app.common.core.lib.prefs.store.Prefs
import app.sync.SyncStrings

/** Persists the toggle state under a fixed key */
internal class ConsoleToggleListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(switch: CompoundButton?, isChecked: Boolean) {
        // Only the new state is written; the button argument is unused and may be null.
        Prefs.putBoolean(SyncStrings.enabledKey, isChecked)
    }

    companion object {
        @JvmField
        val INSTANCE = ConsoleToggleListener()
    }
}
