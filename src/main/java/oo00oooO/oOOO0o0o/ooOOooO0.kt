package oo00oooO.oOOO0o0o

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object ooOOooO0 {
    @JvmStatic
    fun ooooOoO0(bytes: ByteArray, id: Int): String = HiddenToken.token(id)
}
