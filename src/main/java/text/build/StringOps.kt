/*
 * Builds text in a StringBuilder that the caller owns. Most methods append the token for an id
 * and, for some, a value. They then return the whole builder's text, so the text grows with each
 * call on the same builder. For example, with a builder holding "a" and a value of 5, the result
 * is "a", then the token, then "5". The last few helpers start a builder from a value, append two
 * values, or test a value against true.
 */
package text.build

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object StringOps {
    @JvmStatic
    fun appendEntry(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun appendPair(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun closeWith(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun finishPair(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun finishWith(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    /**
     * This is true only for a Boolean true; null, any other type, or the string "true" gives
     * false.
     */
    @JvmStatic
    fun xorDecodeBool(bytes: ByteArray, id: Int, value: Any?): Boolean = value == true

    @JvmStatic
    fun xorDecodeInto(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    /**
     * A null value appends the four letters null, as StringBuilder.append(Object) does.
     */
    @JvmStatic
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    @JvmStatic
    fun builderStarting(value: Any?): StringBuilder = StringBuilder().append(value)

    /**
     * Appends code and then end, with no separator; a builder holding "v" with 3 and ".0" gives
     * "v3.0".
     */
    @JvmStatic
    fun formatVersion(builder: StringBuilder, code: Any?, end: Any?): String =
        builder.append(code).append(end).toString()
}
