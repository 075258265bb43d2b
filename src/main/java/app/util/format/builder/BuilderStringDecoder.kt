package app.util.format.builder

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object BuilderStringDecoder {
    @JvmStatic
    fun decodeInto(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun decodeTo(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()
}
