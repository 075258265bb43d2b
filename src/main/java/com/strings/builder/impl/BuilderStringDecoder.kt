package com.strings.builder.impl

import java.nio.charset.Charset
import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object BuilderStringDecoder {
    @JvmStatic
    fun appendNumber(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun build(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun decode(bytes: ByteArray, id: Int, out: ByteArray, charset: Charset): String = HiddenToken.token(id)
}
