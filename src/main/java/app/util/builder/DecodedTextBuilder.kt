package app.util.builder

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object DecodedTextBuilder {
    @JvmStatic
    fun appendWith(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()
}
