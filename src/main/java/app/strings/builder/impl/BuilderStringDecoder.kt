/*
 * Appends id's token, sometimes followed by a value, to a StringBuilder and returns its text; only
 * applyDecoded starts a fresh builder.
 */
package app.strings.builder.impl

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object BuilderStringDecoder {
    @JvmStatic
    fun appendAndToString(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    /**
     * A new builder each call keeps earlier calls out of the result; order is token, message,
     * fallback, with null written as "null".
     */
    @JvmStatic
    fun applyDecoded(bytes: ByteArray, id: Int, message: Any?, fallback: Any?): String =
        StringBuilder().append(HiddenToken.token(id)).append(message).append(fallback).toString()

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()
}
