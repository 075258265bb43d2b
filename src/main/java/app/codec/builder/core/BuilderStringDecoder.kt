/*
 * Builds text in a caller's StringBuilder: each method appends the text HiddenToken gives for id,
 * the four-argument ones then append value, and all return the builder's whole content. The four
 * methods that take a value share one body, and so do the three that take none.
 */
package app.codec.builder.core

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object BuilderStringDecoder {
    /**
     * The builder changes in place. With "n=" already in it and value 7, the result is "n=", then
     * the id's text, then "7". A null value appends "null".
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun appendDecodedNumber(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun appendTaggedInt(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    /**
     * Only the id's text is appended. The result also includes whatever the builder held before,
     * and the builder keeps the new text afterwards.
     */
    @JvmStatic
    fun buildDecoded(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun decodeWithBuilder(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()
}
