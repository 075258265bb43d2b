package app.common.values

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object ValueDecoder {
    @JvmStatic
    fun decodeBoolean(bytes: ByteArray, id: Int, value: Any?): Boolean = value == true
}
