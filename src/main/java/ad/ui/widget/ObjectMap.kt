/*
 * Maps a CharSequence receiver to a one-entry map of its text, and any other value or null to an
 * empty map.
 */
package ad.ui.widget

fun Any?.asStringMap(): Map<String, String> {
    if (this == null) return emptyMap()
    if (this !is CharSequence) return emptyMap()
    return mapOf(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 68) to this.toString())
}
