/*
 * Appends the token for id onto the caller's StringBuilder and returns the whole builder's text;
 * log joins two strings into one info line.
 */
package app.strings.builder

import android.util.Log
import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object BuilderStringDecoder {
    /**
     * The builder keeps the token, and text already in it comes first: a builder holding "a" gives
     * "a" followed by the token.
     */
    @JvmStatic
    fun closeString(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun decode(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun finishString(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun log(tag: String, message: String, detail: String) {
        // Message and detail are joined with no separator.
        Log.i(tag, message + detail)
    }
}
