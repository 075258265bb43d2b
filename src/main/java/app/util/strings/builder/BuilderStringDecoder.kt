package app.util.strings.builder

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object BuilderStringDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun newBuilder(value: Any?): StringBuilder = StringBuilder().append(value)

    @JvmStatic
    fun concat(first: Any?, second: Any?): String = first.toString() + second
}
