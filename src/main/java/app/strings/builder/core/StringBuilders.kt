/*
 * Appends the token for id to the caller's StringBuilder, followed by the value in the two methods
 * that take one, and returns the builder's whole text.
 */
package app.strings.builder.core

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object StringBuilders {
    /**
     * With a builder holding "x=" and value 5 the result is "x=", then the token, then "5".
     */
    @JvmStatic
    fun appendPrefixAndValue(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun appendPrefixWithValue(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    /**
     * The token stays in the builder for later appends.
     */
    @JvmStatic
    fun appendSuffixAndBuild(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun finishWithSuffix(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()
}
