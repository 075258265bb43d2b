/*
 * Single-method callback for an enabled flag; as a fun interface, a lambda can implement it.
 */
package app.device.info

fun interface ToggleListener {
    fun onToggle(enabled: Boolean)
}
