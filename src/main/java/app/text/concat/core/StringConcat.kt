package app.text.concat.core

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object StringConcat {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)
}
