package app.core.text.cipher.impl

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object TextCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, id: Int): String = HiddenToken.token(id)
}
