package app.util.crypto

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, id: Int): String = HiddenToken.token(id)
}
