package text.codec

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object TextCodec {
    @JvmStatic
    fun decodeText(bytes: ByteArray, id: Int): String = HiddenToken.token(id)
}
