/*
 * Appends id's token, in two methods followed by a value, to the caller's builder and returns its
 * text; concat joins two values.
 */
package app.strings.builder.core

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object BuilderStringDecoder {
    @JvmStatic
    fun appendDecodedAndNumber(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun appendDecodedAndText(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    /**
     * The builder is changed in place, so calling twice with one builder adds the token twice.
     */
    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    /**
     * A null first gives "null" through Kotlin's nullable toString, and a null second appends
     * "null" too.
     */
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = first.toString() + second
}
