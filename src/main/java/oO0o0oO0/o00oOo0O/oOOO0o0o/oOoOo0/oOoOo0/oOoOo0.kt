package oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object oOoOo0 {
    @JvmStatic
    fun oOoOo0(bytes: ByteArray, id: Int): String = HiddenToken.token(id)

    /** Called as `oOoOo0(bytes, id)` through its fully qualified name. */
    @JvmStatic
    operator fun invoke(bytes: ByteArray, id: Int): String = HiddenToken.token(id)
}
