/*
 * A mutable data holder that pairs an enabled flag with a text value.
 */
package app.ui.setting

data class Setting(var enabled: Boolean,var text: String)
