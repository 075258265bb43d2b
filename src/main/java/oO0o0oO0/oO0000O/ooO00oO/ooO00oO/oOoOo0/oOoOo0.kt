package oO0o0oO0.oO0000O.ooO00oO.ooO00oO.oOoOo0

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: the named ones are opaque tokens; the in-place decoder leaves the array as it is. */
object oOoOo0 {
    @JvmStatic
    fun oo0O00oo(): String = HiddenToken.token(-15)

    @JvmStatic
    fun oo0Oooo(): String = HiddenToken.token(-16)

    @JvmStatic
    fun oOoOo0(bytes: ByteArray, key: Int) {
    }
}
