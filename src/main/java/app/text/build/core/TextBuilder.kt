/*
 * Appends id's token to the caller's builder, followed by value in appendField and appendPart, and
 * returns the builder's full text.
 */
package app.text.build.core

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object TextBuilder {
    /**
     * Text already in the builder stays in front, and the builder keeps the token and value
     * afterwards.
     */
    @JvmStatic
    fun appendField(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun appendPart(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    /**
     * Takes no value, so only the token is added.
     */
    @JvmStatic
    fun finishField(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun finishPart(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()
}
