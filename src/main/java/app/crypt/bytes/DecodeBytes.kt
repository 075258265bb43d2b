package app.crypt.bytes

import java.nio.charset.Charset
import oo00oooO.oOOO0OO0.HiddenToken

// Hidden strings: each number stands for one text, handed out as an opaque token.
fun decodeBytes(bytes: ByteArray, id: Int, out: ByteArray, charset: Charset): String = HiddenToken.token(id)
